// Stand-in for the runtime's JSON serde: the serial-name trait and a serializer and deserializer
// on Gson's streaming JsonWriter and JsonReader.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringReader
import java.io.StringWriter
import java.math.BigDecimal

/** The key a field has in a JSON object. */
public data class JsonSerialName(public val name: String)

public class JsonSerializer : Serializer {
    private val out = StringWriter()
    private val writer = JsonWriter(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): Serializer = apply { writer.beginObject() }
    override fun endStruct() { writer.endObject() }
    override fun field(descriptor: SdkFieldDescriptor, value: String) { writer.name(descriptor.serialName.name).value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { writer.name(descriptor.serialName.name).value(value.toLong()) }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        writer.name(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writer.name(descriptor.serialName.name).beginArray()
        block()
        writer.endArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writer.name(descriptor.serialName.name).beginObject()
        block()
        writer.endObject()
    }

    override fun entry(key: String, value: String) { writer.name(key).value(value) }

    override fun entry(key: String, value: SdkSerializable) {
        writer.name(key)
        value.serialize(this)
    }

    override fun serializeString(value: String) { writer.value(value) }
    override fun serializeSdkSerializable(value: SdkSerializable) { value.serialize(this) }

    public fun toByteArray(): ByteArray = out.toString().toByteArray()
}

public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(StringReader(payload.decodeToString()))
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun <T> readStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
        reader.beginObject()
        structs.addLast(descriptor)
        return block()
    }

    override fun <T> readList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
        reader.beginArray()
        return block().also { reader.endArray() }
    }

    override fun <T> readMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
        reader.beginObject()
        return block().also { reader.endObject() }
    }

    override fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) {
            reader.endObject()
            structs.removeLast()
            return null
        }
        val name = reader.nextName()
        return structs.last().fields.find { it.serialName.name == name }?.index ?: -1
    }

    override fun skipValue() = reader.skipValue()
    override fun hasNextElement(): Boolean = reader.hasNext()
    override fun hasNextEntry(): Boolean = reader.hasNext()
    override fun key(): String = reader.nextName()

    override fun nextHasValue(): Boolean {
        if (reader.peek() != JsonToken.NULL) return true
        reader.nextNull()
        return false
    }

    override fun deserializeString(): String = reader.nextString()
    override fun deserializeInt(): Int = reader.nextInt()
    override fun deserializeLong(): Long = reader.nextLong()

    /**
     * The format argument is ignored and the value is always read as decimal epoch seconds, so
     * "1.5" gives 1 second plus 500000000 nanoseconds. The runtime's JSON deserializer parses
     * according to the given format.
     */
    override fun deserializeInstant(format: TimestampFormat): java.time.Instant {
        val seconds = BigDecimal(reader.nextString())
        return java.time.Instant.ofEpochSecond(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong())
    }
}
