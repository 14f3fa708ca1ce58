/*
 * Turns an UpdateExperimentTemplate HTTP response into an UpdateExperimentTemplateResponse, or
 * throws. deserialize first checks the status and, on failure, calls
 * throwUpdateExperimentTemplateError, which never returns and gives throwFisError a table of three
 * error codes and their deserializers. Only a success status reaches the builder. A non-null body
 * is then read as a JSON object whose "experimentTemplate" value is parsed in place by
 * deserializeExperimentTemplateDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateExperimentTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateExperimentTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateExperimentTemplateResponse {
        val response = call.response
        // Because the throw function returns Nothing, no builder is made for an error status.
        if (!response.status.isSuccess()) throwUpdateExperimentTemplateError(context, call, payload)

        val builder = UpdateExperimentTemplateResponse.Builder()
        // A success with no payload yields a response whose experimentTemplate is null.
        if (payload != null) deserializeUpdateExperimentTemplateOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Unlike the start operation's table, ConflictException has no entry here.
 */
internal fun throwUpdateExperimentTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwFisError(context, call, payload, mapOf(
    "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
    "ServiceQuotaExceededException" to ServiceQuotaExceededExceptionDeserializer(),
    "ValidationException" to ValidationExceptionDeserializer(),
))

internal fun deserializeUpdateExperimentTemplateOperationBody(builder: UpdateExperimentTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXPERIMENTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPERIMENTTEMPLATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Unknown top-level keys fall to skipValue, so only this one key is read.
                EXPERIMENTTEMPLATE_DESCRIPTOR.index -> builder.experimentTemplate = deserializeExperimentTemplateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
