/*
 * Writes an UpdateExperimentTemplateReportConfigurationInput as a JSON object. outputs and
 * dataSources are nested objects written by their own document serializers, passed as function
 * references. preExperimentDuration and postExperimentDuration go out as plain strings, with no
 * parsing or checking here. Every key is skipped when its property is null.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateReportConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateExperimentTemplateReportConfigurationInputDocument(serializer: Serializer, input: UpdateExperimentTemplateReportConfigurationInput) {
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputs"))
    val DATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSources"))
    val PREEXPERIMENTDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preExperimentDuration"))
    val POSTEXPERIMENTDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("postExperimentDuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTS_DESCRIPTOR)
        field(DATASOURCES_DESCRIPTOR)
        field(PREEXPERIMENTDURATION_DESCRIPTOR)
        field(POSTEXPERIMENTDURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field overload that takes a serializer function opens a nested object and lets that
        // function fill it.
        input.outputs?.let { field(OUTPUTS_DESCRIPTOR, it, ::serializeExperimentTemplateReportConfigurationOutputsInputDocument) }
        input.dataSources?.let { field(DATASOURCES_DESCRIPTOR, it, ::serializeExperimentTemplateReportConfigurationDataSourcesInputDocument) }
        // Durations are sent exactly as the caller wrote them, and the keys appear in the order of
        // these statements.
        input.preExperimentDuration?.let { field(PREEXPERIMENTDURATION_DESCRIPTOR, it) }
        input.postExperimentDuration?.let { field(POSTEXPERIMENTDURATION_DESCRIPTOR, it) }
    }
}
