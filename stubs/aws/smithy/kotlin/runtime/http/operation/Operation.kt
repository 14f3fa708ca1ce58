// Stand-in for the runtime's operation serializer and deserializer interfaces and for its
// operation execution: roundTrip sends one request with the JDK's HTTP client.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

public interface HttpSerializer {
    public interface NonStreaming<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer {
    public interface NonStreaming<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

/** Serializes [input], sends it to [endpoint] and returns what [deserializer] reads from the response. */
public fun <I, O> roundTrip(endpoint: String, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>, input: I): O {
    val context = ExecutionContext()
    val request = serializer.serialize(context, input)
    val body = (request.body as? HttpBody.Bytes)?.bytes
    val sent = HttpRequest.newBuilder(URI(endpoint.trimEnd('/') + request.url))
        .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
    request.headers.entries.forEach { (name, value) -> sent.header(name, value) }
    val received = client.send(sent.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
    // Only the first value of each header name is kept, unlike the runtime's `Headers`, which
    // holds every value sent under a name.
    val headers = Headers().apply { received.headers().map().forEach { (name, values) -> entries[name] = values.first() } }
    val payload = received.body().takeIf { it.isNotEmpty() }
    val response = HttpResponse(HttpStatusCode(received.statusCode()), headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
    return deserializer.deserialize(context, HttpCall(request, response), payload)
}
