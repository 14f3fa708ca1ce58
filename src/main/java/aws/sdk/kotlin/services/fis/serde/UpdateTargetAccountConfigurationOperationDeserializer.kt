/*
 * Turns an UpdateTargetAccountConfiguration HTTP response into its response type or a thrown
 * exception. A non-success status goes straight to throwUpdateTargetAccountConfigurationError,
 * which never returns. That function maps only the ResourceNotFoundException and
 * ValidationException codes to their deserializers before handing off to throwFisError. On success
 * a non-null body is read as one JSON object, and its "targetAccountConfiguration" value is parsed
 * by deserializeTargetAccountConfigurationDocument, which reads three string keys from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateTargetAccountConfigurationResponse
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

class UpdateTargetAccountConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTargetAccountConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTargetAccountConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateTargetAccountConfigurationError(context, call, payload)

        val builder = UpdateTargetAccountConfigurationResponse.Builder()
        // A success with no payload leaves targetAccountConfiguration null.
        if (payload != null) deserializeUpdateTargetAccountConfigurationOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Codes outside these two, such as a quota code, get no typed exception from this table.
 */
internal fun throwUpdateTargetAccountConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwFisError(context, call, payload, mapOf(
    "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
    "ValidationException" to ValidationExceptionDeserializer(),
))

internal fun deserializeUpdateTargetAccountConfigurationOperationBody(builder: UpdateTargetAccountConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TARGETACCOUNTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetAccountConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETACCOUNTCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Other top-level keys are skipped with their values, nested objects included.
                TARGETACCOUNTCONFIGURATION_DESCRIPTOR.index -> builder.targetAccountConfiguration = deserializeTargetAccountConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
