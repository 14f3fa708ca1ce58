// Stand-in for the runtime's request builder: method, URL path segments and query, headers, body.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/** The path and query of a request; [toString] gives them encoded, as `/a/b?k=v`. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    override fun toString(): String =
        path.segments.joinToString("/", "/") + if (parameters.encoded.isEmpty()) "" else parameters.encoded.joinToString("&", "?")
}

public class PathBuilder {
    public val segments: MutableList<String> = mutableListOf()

    /** Adds segments that are already percent-encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }
}

public class ParametersBuilder {
    public val encoded: MutableList<String> = mutableListOf()

    /** Adds plain keys and values, percent-encoded with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: Adder.() -> Unit) {
        Adder { key, value -> encoded += encoding.encode(key) + "=" + encoding.encode(value) }.block()
    }

    public fun interface Adder {
        public fun add(key: String, value: String)
    }
}
