/*
 * Reads a TargetResourceTypeSummary from the JSON object at the deserializer's current position,
 * keeping the string keys resourceType and description and skipping the rest. Only this object is
 * consumed, so a caller reading a list can call it once per element.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.TargetResourceTypeSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTargetResourceTypeSummaryDocument(deserializer: Deserializer): TargetResourceTypeSummary {
    val builder = TargetResourceTypeSummary.Builder()
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A summary without resourceType keeps it null; the paging test dereferences it
                // with !!, so it expects the key on every item.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
