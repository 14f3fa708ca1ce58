/*
 * Reads an experiment target from a JSON object with six parts: two plain strings, a list of
 * resource ARNs, a map of resource tags, a map of parameters and a list of filter objects. Lists
 * and maps are read with deserializeDocumentList and deserializeDocumentMap, each given a lambda
 * that reads one element. The filter list hands each element to the target filter deserializer.
 * Unknown keys are skipped, and the target is built after the object ends.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentTargetDocument(deserializer: Deserializer): ExperimentTarget {
    val builder = ExperimentTarget.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // The lambda reads one string per array element, so {"resourceArns":["a","b"]}
                // yields a two-element list in that order.
                RESOURCEARNS_DESCRIPTOR.index -> builder.resourceArns = deserializeDocumentList(RESOURCEARNS_DESCRIPTOR) { it.deserializeString() }
                // The lambda reads each map value as a string; the same reader is used for
                // parameters further down.
                RESOURCETAGS_DESCRIPTOR.index -> builder.resourceTags = deserializeDocumentMap(RESOURCETAGS_DESCRIPTOR) { it.deserializeString() }
                // Each filter element is handed to deserializeExperimentTargetFilterDocument,
                // which reads its path and values.
                FILTERS_DESCRIPTOR.index -> builder.filters = deserializeDocumentList(FILTERS_DESCRIPTOR) { deserializeExperimentTargetFilterDocument(it) }
                SELECTIONMODE_DESCRIPTOR.index -> builder.selectionMode = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeDocumentMap(PARAMETERS_DESCRIPTOR) { it.deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
