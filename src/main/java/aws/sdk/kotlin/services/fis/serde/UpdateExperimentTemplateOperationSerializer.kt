/*
 * Builds the HTTP request that updates an experiment template. The serializer sets the PATCH
 * method and a two-segment path ending in the template id, then attaches a JSON body produced by
 * the body function below. The body function declares one field descriptor per request member and
 * registers them all in an object descriptor. It then writes only the members that are non-null,
 * handing nested structures, map values and list elements to per-type document serializers.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Holds no fields, and each serialize call starts from a fresh builder, so one instance can serve
 * many requests.
 */
class UpdateExperimentTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateExperimentTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateExperimentTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Throws IllegalArgumentException before any path or body work when id is null, because
        // the id forms the last path segment; the smart cast after require lets input.id be passed
        // as non-null below.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("experimentTemplates"))
            // The literal segment uses path encoding while the id uses label encoding; for an id
            // abc the path becomes experimentTemplates/abc.
            add(PercentEncoding.SmithyLabel.encode(input.id))
        }
        // The whole body is serialized to bytes before it is attached, so the request is
        // non-streaming.
        builder.body = HttpBody.fromBytes(serializeUpdateExperimentTemplateOperationBody(context, input))
        // setMissing writes the header only when no Content-Type is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Returns the JSON bytes of a single object; when every member is null, no field is written inside
 * it.
 */
internal fun serializeUpdateExperimentTemplateOperationBody(context: ExecutionContext, input: UpdateExperimentTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call; each pairs a serial kind with the JSON key
    // written for that member.
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("actions"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXPERIMENTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentOptions"))
    val EXPERIMENTREPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentReportConfiguration"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STOPCONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stopConditions"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("targets"))
    // Registers all eight field descriptors that the struct block below writes with.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPERIMENTOPTIONS_DESCRIPTOR)
        field(EXPERIMENTREPORTCONFIGURATION_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STOPCONDITIONS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the JSON rather than written as null, while an empty map is
        // still written.
        if (input.actions != null) {
            mapField(ACTIONS_DESCRIPTOR) {
                // Each value is wrapped so its own document serializer writes it as a nested
                // object under its key.
                for ((key1, value1) in input.actions) {
                    entry(key1, value1.asSdkSerializable(::serializeUpdateExperimentTemplateActionInputItemDocument))
                }
            }
        }
        if (input.description != null) {
            field(DESCRIPTION_DESCRIPTOR, input.description)
        }
        if (input.experimentOptions != null) {
            field(EXPERIMENTOPTIONS_DESCRIPTOR, input.experimentOptions, ::serializeUpdateExperimentTemplateExperimentOptionsInputDocument)
        }
        if (input.experimentReportConfiguration != null) {
            field(EXPERIMENTREPORTCONFIGURATION_DESCRIPTOR, input.experimentReportConfiguration, ::serializeUpdateExperimentTemplateReportConfigurationInputDocument)
        }
        if (input.logConfiguration != null) {
            field(LOGCONFIGURATION_DESCRIPTOR, input.logConfiguration, ::serializeUpdateExperimentTemplateLogConfigurationInputDocument)
        }
        if (input.roleArn != null) {
            field(ROLEARN_DESCRIPTOR, input.roleArn)
        }
        if (input.stopConditions != null) {
            listField(STOPCONDITIONS_DESCRIPTOR) {
                // Elements are written in list order, one nested object per stop condition.
                for (el0 in input.stopConditions) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUpdateExperimentTemplateStopConditionInputDocument))
                }
            }
        }
        if (input.targets != null) {
            mapField(TARGETS_DESCRIPTOR) {
                for ((key2, value2) in input.targets) {
                    entry(key2, value2.asSdkSerializable(::serializeUpdateExperimentTemplateTargetInputDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
