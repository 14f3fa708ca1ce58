/*
 * Builds the HTTP request that starts an experiment: a POST to the path "experiments" whose body
 * is the JSON written by serializeStartExperimentOperationBody. That function writes up to four
 * top-level keys, hands experimentOptions to its own document serializer and returns the bytes,
 * which the class wraps as the body. clientToken is the one key always written. Without a caller
 * value, a fresh token comes from the context's idempotency token provider, so two serializations
 * of a token-less request send different tokens.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.StartExperimentRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StartExperimentOperationSerializer : HttpSerializer.NonStreaming<StartExperimentRequest> {
    override fun serialize(context: ExecutionContext, input: StartExperimentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            // The segment is percent-encoded before being added to the encoded path.
            add(PercentEncoding.Path.encode("experiments"))
        }
        builder.body = HttpBody.fromBytes(serializeStartExperimentOperationBody(context, input))
        // setMissing leaves a Content-Type already on the builder in place.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeStartExperimentOperationBody(context: ExecutionContext, input: StartExperimentRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val EXPERIMENTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentOptions"))
    val EXPERIMENTTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("experimentTemplateId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(EXPERIMENTOPTIONS_DESCRIPTOR)
        field(EXPERIMENTTEMPLATEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: clientToken = "abc" sends "abc", while clientToken = null sends a generated
        // token, which is not written back to input.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.experimentOptions?.let { field(EXPERIMENTOPTIONS_DESCRIPTOR, it, ::serializeStartExperimentExperimentOptionsInputDocument) }
        input.experimentTemplateId?.let { field(EXPERIMENTTEMPLATEID_DESCRIPTOR, it) }
        // A null tags map leaves the key out, while an empty map still writes "tags": {}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
