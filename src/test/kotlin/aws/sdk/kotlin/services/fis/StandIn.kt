package aws.sdk.kotlin.services.fis

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import standin.FisService

/** One service stand-in on a free loopback port, shared by the tests; two target accounts per template. */
object StandIn {
    private val endpoint = "http://localhost:${FisService(accountQuota = 2).start(0).address.port}"

    fun <I, O> call(serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>, input: I): O =
        roundTrip(endpoint, serializer, deserializer, input)

    /** Hands [deserializer] a response with this status and body, as if the service had sent it. */
    fun <O> answer(deserializer: HttpDeserializer.NonStreaming<O>, status: Int, body: String): O = deserializer.deserialize(ExecutionContext(),
        HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(body.toByteArray()))), body.toByteArray())
}
