// Stand-in for the runtime's HTTP model: methods, bodies, status codes, headers and the call that
// pairs a request with its response.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST, PATCH, DELETE }

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header values by name; names match case-insensitively. */
public class Headers {
    public val entries: MutableMap<String, String> = java.util.TreeMap(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = entries[name]

    public fun setMissing(name: String, value: String) {
        entries.putIfAbsent(name, value)
    }
}

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
