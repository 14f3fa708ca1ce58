/*
 * Reads the create-template HTTP response. A non-success status goes to the error path, which
 * throws; a success body is parsed into a CreateExperimentTemplateResponse. Parsing walks the
 * top-level JSON object, hands the experimentTemplate object to its document deserializer and
 * skips every other field.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateResponse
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

class CreateExperimentTemplateOperationDeserializer : HttpDeserializer.NonStreaming<CreateExperimentTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateExperimentTemplateResponse {
        val response = call.response
        // Must come before any body parsing, since an error body has a different shape.
        // throwCreateExperimentTemplateError returns Nothing, so on failure control never gets
        // past this line.
        if (!response.status.isSuccess()) throwCreateExperimentTemplateError(context, call, payload)

        val builder = CreateExperimentTemplateResponse.Builder()
        // A null payload leaves experimentTemplate null rather than failing.
        if (payload != null) deserializeCreateExperimentTemplateOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps four error names to their deserializers and passes the table to throwFisError; an error
 * name outside the table is left to that function.
 */
internal fun throwCreateExperimentTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwFisError(context, call, payload, mapOf(
    "ConflictException" to ConflictExceptionDeserializer(),
    "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
    "ServiceQuotaExceededException" to ServiceQuotaExceededExceptionDeserializer(),
    "ValidationException" to ValidationExceptionDeserializer(),
))

internal fun deserializeCreateExperimentTemplateOperationBody(builder: CreateExperimentTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXPERIMENTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPERIMENTTEMPLATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPERIMENTTEMPLATE_DESCRIPTOR.index -> builder.experimentTemplate = deserializeExperimentTemplateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
