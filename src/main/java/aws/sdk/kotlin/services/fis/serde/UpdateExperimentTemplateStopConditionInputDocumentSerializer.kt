/*
 * Writes an UpdateExperimentTemplateStopConditionInput as a JSON object with the string keys
 * "source" and "value".
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateStopConditionInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateExperimentTemplateStopConditionInputDocument(serializer: Serializer, input: UpdateExperimentTemplateStopConditionInput) {
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each key is written only when non-null; for example, source = "none" with value = null
        // writes {"source":"none"}.
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        // With both properties null the result is an empty object.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
