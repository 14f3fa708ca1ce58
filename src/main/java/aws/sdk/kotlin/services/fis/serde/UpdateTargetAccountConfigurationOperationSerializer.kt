/*
 * Turns an update request for one target account configuration into a PATCH HTTP request. The
 * experiment template id and the account id go into the URL path, and the JSON body comes from
 * serializeUpdateTargetAccountConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateTargetAccountConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateTargetAccountConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateTargetAccountConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTargetAccountConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Both ids are path segments, so a null one fails with IllegalArgumentException before any
        // URL or body is built.
        if (input.experimentTemplateId == null) throw kotlin.IllegalArgumentException("experimentTemplateId is bound to the URI and must not be null")
        if (input.accountId == null) throw kotlin.IllegalArgumentException("accountId is bound to the URI and must not be null")
        // Fixed segments use path encoding and the ids use label encoding, giving
        // experimentTemplates/{experimentTemplateId}/targetAccountConfigurations/{accountId}.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("experimentTemplates"))
            add(PercentEncoding.SmithyLabel.encode(input.experimentTemplateId))
            add(PercentEncoding.Path.encode("targetAccountConfigurations"))
            add(PercentEncoding.SmithyLabel.encode(input.accountId))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateTargetAccountConfigurationOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and setMissing keeps any value that was
        // already there.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
