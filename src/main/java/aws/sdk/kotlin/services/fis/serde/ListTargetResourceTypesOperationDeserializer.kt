/*
 * Turns the HTTP reply of a list-target-resource-types call into a
 * ListTargetResourceTypesResponse. A non-success status goes to the throwing error helper;
 * otherwise a builder is filled from the JSON body when one is present.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ListTargetResourceTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTargetResourceTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListTargetResourceTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTargetResourceTypesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListTargetResourceTypesError(context, call, payload)
        }

        val builder = ListTargetResourceTypesResponse.Builder()

        if (payload != null) {
            deserializeListTargetResourceTypesOperationBody(builder, payload)
        }

        // Runs even with no body, so a response is built from an empty builder.
        builder.correctErrors()
        return builder.build()
    }
}
