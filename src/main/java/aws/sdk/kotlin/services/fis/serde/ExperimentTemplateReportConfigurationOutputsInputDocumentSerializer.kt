/*
 * Writes the outputs input of a template report configuration as a JSON object with one optional
 * nested key, s3Configuration. That key's value is written by
 * serializeReportConfigurationS3OutputInputDocument.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfigurationOutputsInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExperimentTemplateReportConfigurationOutputsInputDocument(serializer: Serializer, input: ExperimentTemplateReportConfigurationOutputsInput) {
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Configuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3CONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When s3Configuration is null, nothing is written inside the struct, which leaves an
        // object with no keys.
        input.s3Configuration?.let { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeReportConfigurationS3OutputInputDocument) }
    }
}
