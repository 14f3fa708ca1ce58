/*
 * Supplies the error and body helpers used by the list-target-resource-types deserializer. The
 * error helper reads the restJson1 code and message from the reply. It builds a
 * ValidationException through its own deserializer, or a generic FisException for anything else,
 * then attaches error metadata from the payload-carrying response and throws. The body helper
 * scans the top-level JSON object, stores nextToken and the list of resource type summaries in the
 * builder, and skips any other keys.
 */
@file:JvmName("ListTargetResourceTypesOperationDeserializerKt")

package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.FisException
import aws.sdk.kotlin.services.fis.model.ListTargetResourceTypesResponse
import aws.sdk.kotlin.services.fis.model.TargetResourceTypeSummary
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

internal fun throwListTargetResourceTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers are read from the original response, while later steps receive the wrapped copy
        // that carries the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = FisException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Only ValidationException has a dedicated mapping here. Every other code, including
    // ResourceNotFoundException, yields a plain FisException.
    val ex = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FisException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTargetResourceTypesOperationBody(builder: ListTargetResourceTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on each call. Their index values are what findNextFieldIndex
    // returns for matching JSON keys.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TARGETRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetResourceTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TARGETRESOURCETYPES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {

            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TARGETRESOURCETYPES_DESCRIPTOR.index -> builder.targetResourceTypes = deserializer.deserializeList(TARGETRESOURCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetResourceTypeSummary>()
                    while (hasNextElement()) {
                        // An empty array yields an empty list, but a null element throws, and no
                        // partial list reaches the builder.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'targetResourceTypes'.")
                        val el0 = deserializeTargetResourceTypeSummaryDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Null signals the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
