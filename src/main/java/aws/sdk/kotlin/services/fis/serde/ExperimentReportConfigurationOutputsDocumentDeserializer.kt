/*
 * Reads the "outputs" JSON object into an ExperimentReportConfigurationOutputs. Its only known
 * member is "s3Configuration", which is passed to the nested S3 configuration deserializer. Any
 * other member is skipped, and reading ends when no field remains.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentReportConfigurationOutputs
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentReportConfigurationOutputsDocument(deserializer: Deserializer): ExperimentReportConfigurationOutputs {
    val builder = ExperimentReportConfigurationOutputs.Builder()
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Configuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3CONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the payload has no "s3Configuration" member, this branch never runs and the
                // builder field keeps its default.
                S3CONFIGURATION_DESCRIPTOR.index -> builder.s3Configuration = deserializeExperimentReportConfigurationOutputsS3ConfigurationDocument(deserializer)
                // This is the exit for the loop. The else branch skips unknown members, so extra
                // fields sent later do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
