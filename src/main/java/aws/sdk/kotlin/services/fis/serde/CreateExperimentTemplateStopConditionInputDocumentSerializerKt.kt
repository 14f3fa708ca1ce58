/*
 * Writes a CreateExperimentTemplateStopConditionInput as a JSON object with "source" and "value"
 * keys, using one object descriptor built from two string field descriptors.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateStopConditionInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateExperimentTemplateStopConditionInputDocument(serializer: Serializer, input: CreateExperimentTemplateStopConditionInput) {
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // source is written on every call with no null check, so its key always appears. value
        // below is written only when it is non-null and is otherwise left out.
        field(SOURCE_DESCRIPTOR, input.source)
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
