/*
 * Turns a CreateTargetAccountConfiguration HTTP response either into a thrown exception or into a
 * filled response builder. The error path reads the restJson1 error code from headers and payload,
 * maps it to a modeled exception or a generic FisException, attaches error metadata and throws.
 * The body path walks the JSON object and sets only targetAccountConfiguration.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.CreateTargetAccountConfigurationResponse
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

/**
 * The return type is Nothing because every path ends in a throw.
 */
internal fun throwCreateTargetAccountConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The exception deserializers and the error metadata get a response whose body is the payload
    // that was already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes a FisException with the parse failure as its
        // cause and no error details in its metadata.
        throw FisException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known error codes get their modeled exception, anything else a generic one
    val exception = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FisException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details goes on whichever exception was
    // chosen, the generic one included.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateTargetAccountConfigurationOperationBody(builder: CreateTargetAccountConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TARGETACCOUNTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetAccountConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETACCOUNTCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // unknown keys are skipped so extra response fields don't break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TARGETACCOUNTCONFIGURATION_DESCRIPTOR.index -> builder.targetAccountConfiguration = deserializeTargetAccountConfigurationDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
