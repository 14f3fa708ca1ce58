/*
 * Reads the "s3Configuration" JSON object into an
 * ExperimentReportConfigurationOutputsS3Configuration. It fills two string fields, bucket name and
 * prefix, through the builder. Each value is taken as it appears in the payload. Unknown members
 * are skipped.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentReportConfigurationOutputsS3Configuration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentReportConfigurationOutputsS3ConfigurationDocument(deserializer: Deserializer): ExperimentReportConfigurationOutputsS3Configuration {
    val builder = ExperimentReportConfigurationOutputsS3Configuration.Builder()
    // Both descriptors are SerialKind.String, so deserializeString is used for each of them.
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                // Members can arrive in any order; the lookup by index handles that. A member that
                // appears twice is assigned twice, and the last value wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once after the loop, so any correction applies to the complete set of fields that
    // were read.
    builder.correctErrors()
    return builder.build()
}
