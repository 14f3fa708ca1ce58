/*
 * Turns the HTTP reply of a list-target-account-configurations call into a
 * ListTargetAccountConfigurationsResponse. A non-success status goes to the error helper, which
 * always throws. Otherwise the JSON body, if any, fills a builder that is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ListTargetAccountConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTargetAccountConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListTargetAccountConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTargetAccountConfigurationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListTargetAccountConfigurationsError(context, call, payload)
        }

        val builder = ListTargetAccountConfigurationsResponse.Builder()

        // A null payload leaves every builder field unset.
        if (payload != null) {
            deserializeListTargetAccountConfigurationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
