/*
 * Writes a CreateExperimentTemplateTargetInput as a structure through a generic Serializer, using
 * JSON member names. Field descriptors pair each property with its wire name and kind. The object
 * descriptor registers all six of them, and the struct block then emits them. Null list and map
 * properties are left out, and each filter is handed to the filter document serializer.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateTargetInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateExperimentTemplateTargetInputDocument(serializer: Serializer, input: CreateExperimentTemplateTargetInput) {
    // These descriptors are rebuilt on every call. The SerialKind tells the serializer whether to
    // open a list, a map or a scalar for each name.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val RESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceArns"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resourceTags"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val SELECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("selectionMode"))
    // Fields are registered here in alphabetical order, but the struct block below writes them in
    // its own order: resourceType, resourceArns, resourceTags, filters, selectionMode, parameters.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(RESOURCEARNS_DESCRIPTOR)
        field(RESOURCETAGS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SELECTIONMODE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(RESOURCETYPE_DESCRIPTOR, input.resourceType)
        // A null list is left out entirely, while an empty list still opens a list field with no
        // elements, so absent and empty stay distinct in the output.
        if (input.resourceArns != null) {
            listField(RESOURCEARNS_DESCRIPTOR) {
                for (el0 in input.resourceArns) {
                    serializeString(el0)
                }
            }
        }
        if (input.resourceTags != null) {
            mapField(RESOURCETAGS_DESCRIPTOR) {
                // Entries are written in the map's own iteration order, one key with its value.
                for ((key, value) in input.resourceTags) {
                    entry(key, value)
                }
            }
        }
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is wrapped so that the filter serializer writes it as its own
                    // nested structure inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeExperimentTemplateTargetInputFilterDocument))
                }
            }
        }
        field(SELECTIONMODE_DESCRIPTOR, input.selectionMode)
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((key, value) in input.parameters) {
                    entry(key, value)
                }
            }
        }
    }
}
