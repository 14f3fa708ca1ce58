/*
 * Reads one target filter, a string path and a list of string values, into an
 * ExperimentTargetFilter. The target deserializer calls it for each element of its filters list.
 * The loop matches keys by descriptor index, skips unknown ones and stops at the end of the
 * object.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentTargetFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentTargetFilterDocument(deserializer: Deserializer): ExperimentTargetFilter {
    val builder = ExperimentTargetFilter.Builder()
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATH_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                // Each element is read as a string and kept in input order, so
                // {"values":["a","b"]} gives the list [a, b].
                VALUES_DESCRIPTOR.index -> builder.values = deserializeDocumentList(VALUES_DESCRIPTOR) { it.deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
