/*
 * Builds a ValidationException from an error response, reading its message from the JSON payload
 * when one is present.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // A null payload leaves the message unset, but correctErrors still runs before build.
        if (payload != null) builder.deserializeValidationExceptionError(payload)

        builder.correctErrors()
        return builder.build()
    }
}
