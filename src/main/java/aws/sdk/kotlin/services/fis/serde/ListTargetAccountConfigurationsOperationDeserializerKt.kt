/*
 * Holds the two helpers the operation deserializer calls for list-target-account-configurations
 * replies. One turns a failed reply into a typed exception and throws it. The other reads a
 * successful JSON body into the response builder. The error helper decodes the restJson1 error
 * code and message, picks a service-specific exception deserializer for known codes, and attaches
 * error metadata before throwing. The body helper walks the top-level JSON object field by field,
 * copying nextToken and the list of summaries into the builder.
 */
@file:JvmName("ListTargetAccountConfigurationsOperationDeserializerKt")

package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.FisException
import aws.sdk.kotlin.services.fis.model.ListTargetAccountConfigurationsResponse
import aws.sdk.kotlin.services.fis.model.TargetAccountConfigurationSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListTargetAccountConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, so the exception deserializers and the
    // metadata step below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, the parse failure becomes the cause, and
        // metadata is set without error details.
        val e = FisException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes are matched exactly, and any other code falls back to a generic FisException that
    // carries the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FisException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTargetAccountConfigurationsOperationBody(builder: ListTargetAccountConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TARGETACCOUNTCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetAccountConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TARGETACCOUNTCONFIGURATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Keys outside the
        // two descriptors are skipped, so extra fields in the reply are ignored.
        loop@while (true) {

            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TARGETACCOUNTCONFIGURATIONS_DESCRIPTOR.index -> builder.targetAccountConfigurations = deserializer.deserializeList(TARGETACCOUNTCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetAccountConfigurationSummary>()
                    while (hasNextElement()) {
                        // A null element inside the array aborts the whole read instead of being
                        // dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'targetAccountConfigurations'.")
                        val el0 = deserializeTargetAccountConfigurationSummaryDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
