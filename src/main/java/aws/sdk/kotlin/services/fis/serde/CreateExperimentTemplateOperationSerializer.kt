/*
 * Builds the POST request that creates an experiment template: the path is /experimentTemplates
 * and the body is JSON written from the request fields. Each optional field is written only when
 * non-null, and nested inputs go through their own document serializers. clientToken is always
 * written, falling back to a generated token.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateExperimentTemplateOperationSerializer : HttpSerializer.NonStreaming<CreateExperimentTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateExperimentTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            // Encoded as a path segment; the literal has no reserved characters, so it appears as
            // written.
            add(PercentEncoding.Path.encode("experimentTemplates"))
        }
        // The whole body is serialized to a byte array here, before the request leaves serialize.
        builder.body = HttpBody.fromBytes(serializeCreateExperimentTemplateOperationBody(context, input))
        // setMissing keeps any Content-Type already present and adds application/json only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCreateExperimentTemplateOperationBody(context: ExecutionContext, input: CreateExperimentTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXPERIMENTREPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentReportConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STOPCONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stopConditions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("targets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPERIMENTREPORTCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STOPCONDITIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An absent clientToken is replaced by one from the context's idempotency token provider,
        // so the body always has the field. A caller that retries with the same explicit token
        // sends the same value each time.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // Null optional fields are left out of the JSON entirely rather than written as null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.experimentReportConfiguration?.let { field(EXPERIMENTREPORTCONFIGURATION_DESCRIPTOR, it, ::serializeCreateExperimentTemplateReportConfigurationInputDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // A non-null empty list still writes "stopConditions":[]; each element goes through the
        // stop-condition document serializer in list order.
        if (input.stopConditions != null) {
            listField(STOPCONDITIONS_DESCRIPTOR) {
                for (el0 in input.stopConditions) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCreateExperimentTemplateStopConditionInputDocument))
                }
            }
        }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Tags are written as plain string entries, so {env=test} becomes
                // "tags":{"env":"test"}.
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
        if (input.targets != null) {
            mapField(TARGETS_DESCRIPTOR) {
                for ((key, value) in input.targets) {
                    // Each target value is wrapped so that its own document serializer writes it
                    // as a nested object under its key.
                    entry(key, value.asSdkSerializable(::serializeCreateExperimentTemplateTargetInputDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
