/*
 * Builds the HTTP request for CreateTargetAccountConfiguration: a POST whose path embeds the
 * experiment template id and the account id as encoded labels, with a JSON body from
 * serializeCreateTargetAccountConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.CreateTargetAccountConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateTargetAccountConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateTargetAccountConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTargetAccountConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // Both ids are required because they form path segments, and a null fails with
            // IllegalArgumentException before any body is serialized.
            require(input.experimentTemplateId != null) { "experimentTemplateId is bound to the URI and must not be null" }
            require(input.accountId != null) { "accountId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("experimentTemplates"))
                // The literal segments use Path encoding, while the ids use SmithyLabel encoding
                // for values bound to URI labels.
                add(PercentEncoding.SmithyLabel.encode(input.experimentTemplateId))
                add(PercentEncoding.Path.encode("targetAccountConfigurations"))
                add(PercentEncoding.SmithyLabel.encode(input.accountId))
            }
        }
        body = HttpBody.fromBytes(serializeCreateTargetAccountConfigurationOperationBody(context, input))
        // Content-Type is added only when a body exists, and only if no earlier step has already
        // set that header.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
