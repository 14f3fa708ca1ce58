package aws.sdk.kotlin.services.fis

import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import standin.FisService

/** One service stand-in on a free loopback port, shared by the tests; two target accounts per template. */
object StandIn {
    private val endpoint = "http://localhost:${FisService(accountQuota = 2).start(0).address.port}"

    fun <I, O> call(serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>, input: I): O =
        roundTrip(endpoint, serializer, deserializer, input)
}
