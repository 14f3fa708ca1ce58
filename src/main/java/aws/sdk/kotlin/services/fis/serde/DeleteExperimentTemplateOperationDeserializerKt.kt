/*
 * Handles both outcomes of a DeleteExperimentTemplate call at the body level. Errors are parsed as
 * restJson1 error details and mapped to a validation exception, a resource-not-found exception or
 * a generic FisException; each gets error metadata and is thrown. A success body is scanned only
 * for experimentTemplate, which is handed to deserializeExperimentTemplateDocument.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.DeleteExperimentTemplateResponse
import aws.sdk.kotlin.services.fis.model.FisException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteExperimentTemplateError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response wrapped with the payload, so the exception deserializers
    // below get the same bytes the caller already read.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes a FisException that keeps the parse failure
        // as its cause and has no error details in its metadata.
        throw FisException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known error codes get their modeled exception, anything else a generic one
    val exception = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FisException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDeleteExperimentTemplateOperationBody(builder: DeleteExperimentTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXPERIMENTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPERIMENTTEMPLATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested value is read by the same deserializer at its current position, so
                // the whole struct is consumed before the next field lookup.
                EXPERIMENTTEMPLATE_DESCRIPTOR.index -> builder.experimentTemplate = deserializeExperimentTemplateDocument(deserializer)

                // null marks the end of the JSON object, and the value of any other unknown key is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
