// Stand-in for the runtime's format-neutral serde layer: field and object descriptors, and the
// serializer and deserializer interfaces that the generated document code is written against.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public enum class SerialKind { String, Int, Long, Enum, Timestamp, List, Map, Struct }

/** One field of an object; [index] is its position in the object's descriptor. */
public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    public var index: Int = -1
}

/** The fields of one object, numbered in the order they were added. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** A value that writes itself to a [Serializer]. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, this) }

@JvmName("asSdkSerializableOf")
public fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = value.asSdkSerializable(serializeFn)

/** Writes structs, lists and maps; a struct's fields, a list's elements and a map's entries go to the same serializer. */
public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): Serializer
    public fun endStruct()
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun entry(key: String, value: String)
    public fun entry(key: String, value: SdkSerializable)
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

public fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, value.asSdkSerializable(serializeFn))
}

/**
 * Reads structs, lists and maps; the blocks run on the same deserializer, positioned inside the
 * value being read.
 */
public interface Deserializer {
    public fun <T> readStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T
    public fun <T> readList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T
    public fun <T> readMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T

    /** The index of the next field of the current struct, -1 for a key it doesn't list, or null at its end. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
    public fun hasNextElement(): Boolean
    public fun hasNextEntry(): Boolean
    public fun key(): String

    /** False, and the null consumed, when the next value is a JSON null. */
    public fun nextHasValue(): Boolean
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeInstant(format: TimestampFormat): java.time.Instant
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T = readStruct(descriptor, block)

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = readList(descriptor, block)

public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = readMap(descriptor, block)
