package aws.sdk.kotlin.services.fis.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap

/**
 * Reads a JSON array, each element with [element]. A null element rejects the whole response.
 */
internal fun <T> Deserializer.deserializeDocumentList(descriptor: SdkFieldDescriptor, element: (Deserializer) -> T): List<T> = deserializeList(descriptor) {
    val col0 = mutableListOf<T>()
    while (hasNextElement()) {
        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from '${descriptor.serialName.name}'.")
        col0.add(element(this))
    }
    col0
}

/**
 * Reads a JSON object as a map, each value with [value]. A null value rejects the whole response.
 */
internal fun <T> Deserializer.deserializeDocumentMap(descriptor: SdkFieldDescriptor, value: (Deserializer) -> T): Map<String, T> = deserializeMap(descriptor) {
    val map0 = mutableMapOf<String, T>()
    while (hasNextEntry()) {
        val key0 = key()
        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from '${descriptor.serialName.name}'.")
        map0[key0] = value(this)
    }
    map0
}
