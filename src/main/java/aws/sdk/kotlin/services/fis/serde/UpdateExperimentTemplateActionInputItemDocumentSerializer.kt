/*
 * Writes one UpdateExperimentTemplateActionInputItem as a JSON object with up to five keys:
 * actionId and description as strings, parameters and targets as string maps, and startAfter as a
 * string list. Each key is written only when its property is non-null. So null omits the key,
 * while an empty map or list still goes out as {} or [].
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateActionInputItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateExperimentTemplateActionInputItemDocument(serializer: Serializer, input: UpdateExperimentTemplateActionInputItem) {
    val ACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("targets"))
    val STARTAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("startAfter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(STARTAFTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in the order of these statements, not sorted.
        input.actionId?.let { field(ACTIONID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                // Entries go out in the map's iteration order, one JSON member per key.
                for ((key, value) in input.parameters) {
                    entry(key, value)
                }
            }
        }
        if (input.targets != null) {
            mapField(TARGETS_DESCRIPTOR) {
                for ((key, value) in input.targets) {
                    entry(key, value)
                }
            }
        }
        // Example: startAfter = listOf("wait") writes "startAfter":["wait"], the value the update
        // test later finds on the returned action.
        if (input.startAfter != null) {
            listField(STARTAFTER_DESCRIPTOR) {
                for (el0 in input.startAfter) {
                    serializeString(el0)
                }
            }
        }
    }
}
