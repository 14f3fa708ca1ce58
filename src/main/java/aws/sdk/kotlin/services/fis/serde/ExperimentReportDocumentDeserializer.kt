/*
 * Reads an ExperimentReport JSON object. It builds the "s3Reports" array element by element with
 * the S3 report deserializer and passes "state" to the state deserializer. Unknown members are
 * skipped. It stops at the end of the object and then builds.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentReport
import aws.sdk.kotlin.services.fis.model.ExperimentReportS3Report
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentReportDocument(deserializer: Deserializer): ExperimentReport {
    val builder = ExperimentReport.Builder()
    val S3REPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("s3Reports"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3REPORTS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built in a fresh mutable list and assigned once the array closes. An
                // empty array gives an empty list, not null.
                S3REPORTS_DESCRIPTOR.index -> builder.s3Reports =
                    deserializer.deserializeList(S3REPORTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ExperimentReportS3Report>()
                        while (hasNextElement()) {
                            // A JSON null inside the array stops the whole read. For example,
                            // [{...}, null] adds the first report and then throws
                            // DeserializationException on the second. The resulting list therefore
                            // never contains null.
                            val el0 = if (nextHasValue()) { deserializeExperimentReportS3ReportDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 's3Reports'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // The state object is handed to its own deserializer on the shared stream, as with
                // the list elements.
                STATE_DESCRIPTOR.index -> builder.state = deserializeExperimentReportStateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
