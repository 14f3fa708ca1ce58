// Stand-in for the runtime's restJson1 error reader.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.JsonParser

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's `code` or `__type`, with any
     * namespace up to '#' and anything after ':' dropped. A body that is not a JSON object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it.decodeToString()).asJsonObject }
        fun text(vararg names: String) = names.firstNotNullOfOrNull { body?.get(it)?.takeUnless { v -> v.isJsonNull }?.asString }
        val code = headers["X-Amzn-ErrorType"] ?: text("code", "__type")
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), text("message", "Message"))
    }
}
