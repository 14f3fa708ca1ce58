package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.FisException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws: the exception that [errors] maps the response's error code to, else a plain
 * FisException with the response's message. A body that can't be parsed gives a FisException
 * with the parse failure as its cause.
 */
internal fun throwFisError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
    errors: Map<String, HttpDeserializer.NonStreaming<out FisException>>,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw FisException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val exception = errors[errorDetails.code]?.deserialize(context, wrappedCall, payload) ?: FisException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
