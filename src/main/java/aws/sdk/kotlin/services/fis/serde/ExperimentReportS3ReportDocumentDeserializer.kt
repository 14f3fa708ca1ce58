/*
 * Reads an S3 report entry from a JSON object holding two string keys, arn and reportType, into an
 * ExperimentReportS3Report. Both values are copied as plain strings with no conversion. A key that
 * is absent leaves its builder field untouched, and any key beyond these two is skipped rather
 * than rejected.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentReportS3Report
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentReportS3ReportDocument(deserializer: Deserializer): ExperimentReportS3Report {
    val builder = ExperimentReportS3Report.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val REPORTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(REPORTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                REPORTTYPE_DESCRIPTOR.index -> builder.reportType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the loop, when every key present in the input has already been stored.
    builder.correctErrors()
    return builder.build()
}
