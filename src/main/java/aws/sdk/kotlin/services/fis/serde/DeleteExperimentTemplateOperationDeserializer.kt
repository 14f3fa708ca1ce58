/*
 * Converts a DeleteExperimentTemplate HTTP call into a response. A non-success status goes to
 * throwDeleteExperimentTemplateError, which never returns. Otherwise any payload is parsed into a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.DeleteExperimentTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteExperimentTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteExperimentTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteExperimentTemplateResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteExperimentTemplateError(context, call, payload)

        val builder = DeleteExperimentTemplateResponse.Builder()
        // A null payload skips parsing, so the response is built from an empty builder.
        if (payload != null) deserializeDeleteExperimentTemplateOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
