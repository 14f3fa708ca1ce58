/*
 * Writes a CreateExperimentTemplateReportConfigurationInput as a JSON object through the given
 * Serializer. Four field descriptors map its properties to JSON keys and are registered in one
 * object descriptor. The struct block then writes each non-null property, and hands the two nested
 * structs to their own document serializer functions.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateReportConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateExperimentTemplateReportConfigurationInputDocument(serializer: Serializer, input: CreateExperimentTemplateReportConfigurationInput) {
    val DATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSources"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputs"))
    val POSTEXPERIMENTDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("postExperimentDuration"))
    val PREEXPERIMENTDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preExperimentDuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCES_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(POSTEXPERIMENTDURATION_DESCRIPTOR)
        field(PREEXPERIMENTDURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key is left out of the object rather than written as
        // null. outputs is written before dataSources, which is the reverse of the order they are
        // registered in above.
        input.outputs?.let { field(OUTPUTS_DESCRIPTOR, it, ::serializeExperimentTemplateReportConfigurationOutputsInputDocument) }
        input.dataSources?.let { field(DATASOURCES_DESCRIPTOR, it, ::serializeExperimentTemplateReportConfigurationDataSourcesInputDocument) }
        // Both durations use the String kind, so they are written as given, with no parsing or
        // format check.
        input.preExperimentDuration?.let { field(PREEXPERIMENTDURATION_DESCRIPTOR, it) }
        input.postExperimentDuration?.let { field(POSTEXPERIMENTDURATION_DESCRIPTOR, it) }
    }
}
