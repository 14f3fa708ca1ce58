/*
 * Writes one UpdateExperimentTemplateTargetInput as a JSON object with up to six keys:
 * resourceType and selectionMode as strings, resourceArns as a string list, resourceTags and
 * parameters as string maps, and filters as a list of objects. Each key appears only when its
 * property is non-null, in the order of the statements below.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateTargetInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateExperimentTemplateTargetInputDocument(serializer: Serializer, input: UpdateExperimentTemplateTargetInput) {
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val RESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceArns"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resourceTags"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val SELECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("selectionMode"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPE_DESCRIPTOR)
        field(RESOURCEARNS_DESCRIPTOR)
        field(RESOURCETAGS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(SELECTIONMODE_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
        // Example: resourceType = "compute:instance" and resourceArns = listOf("arn:i-1"), with
        // the rest null, give {"resourceType":"compute:instance","resourceArns":["arn:i-1"]}.
        if (input.resourceArns != null) {
            listField(RESOURCEARNS_DESCRIPTOR) {
                for (el0 in input.resourceArns) {
                    serializeString(el0)
                }
            }
        }
        if (input.resourceTags != null) {
            mapField(RESOURCETAGS_DESCRIPTOR) {
                for ((key, value) in input.resourceTags) {
                    entry(key, value)
                }
            }
        }
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is wrapped with asSdkSerializable around
                    // serializeExperimentTemplateTargetInputFilterDocument, so every list element
                    // becomes a nested object written by that function.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeExperimentTemplateTargetInputFilterDocument))
                }
            }
        }
        // selectionMode is sent as a plain string, not checked against any set of values here.
        input.selectionMode?.let { field(SELECTIONMODE_DESCRIPTOR, it) }
        // An empty parameters map is still written as {}.
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((key, value) in input.parameters) {
                    entry(key, value)
                }
            }
        }
    }
}
