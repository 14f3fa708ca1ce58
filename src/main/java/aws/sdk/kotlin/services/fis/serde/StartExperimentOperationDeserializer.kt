/*
 * Turns a StartExperiment HTTP response into a StartExperimentResponse or a thrown exception. The
 * status is checked first: a non-success status goes to throwStartExperimentError. That function
 * passes throwFisError a table from error code name to exception deserializer and, being typed
 * Nothing, never returns, so the success path runs only for success statuses. On success the body,
 * if any, is read as one JSON object whose "experiment" value is parsed by
 * deserializeExperimentDocument.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.StartExperimentResponse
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

class StartExperimentOperationDeserializer : HttpDeserializer.NonStreaming<StartExperimentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartExperimentResponse {
        val response = call.response
        // This check must come before any body parsing, since an error body has a different shape
        // from the success body.
        if (!response.status.isSuccess()) throwStartExperimentError(context, call, payload)

        val builder = StartExperimentResponse.Builder()
        if (payload != null) deserializeStartExperimentOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only these four codes get a typed exception for this operation; any other code is left to
 * throwFisError.
 */
internal fun throwStartExperimentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwFisError(context, call, payload, mapOf(
    "ConflictException" to ConflictExceptionDeserializer(),
    "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
    "ServiceQuotaExceededException" to ServiceQuotaExceededExceptionDeserializer(),
    "ValidationException" to ValidationExceptionDeserializer(),
))

internal fun deserializeStartExperimentOperationBody(builder: StartExperimentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXPERIMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experiment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPERIMENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the experiment
                // object in place and the loop continues after it.
                EXPERIMENT_DESCRIPTOR.index -> builder.experiment = deserializeExperimentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
