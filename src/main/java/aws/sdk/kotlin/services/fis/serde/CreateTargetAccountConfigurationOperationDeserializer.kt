/*
 * Turns the HTTP result of the create-target-account-configuration call into a response object. A
 * non-success status goes to the operation's error handler. Otherwise the optional body fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.CreateTargetAccountConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTargetAccountConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateTargetAccountConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTargetAccountConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateTargetAccountConfigurationError(context, call, payload)
        val builder = CreateTargetAccountConfigurationResponse.Builder()
        // A null payload leaves the builder untouched, and a response is still built from it.
        if (payload != null) {
            deserializeCreateTargetAccountConfigurationOperationBody(builder, payload)
        }
        // This runs after the body has been read, so it sees the deserialized values before
        // build().
        builder.correctErrors()
        return builder.build()
    }
}
