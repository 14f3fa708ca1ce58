/*
 * Builds the GET request that lists an experiment template's target account configurations. The
 * template id goes in the path, and the paging options go in the query string.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ListTargetAccountConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTargetAccountConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListTargetAccountConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTargetAccountConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        with (builder.url) {
            // Fails with IllegalArgumentException before any path is built if the id is null,
            // since the URI cannot be formed without it.
            require (input.experimentTemplateId != null) {"experimentTemplateId is bound to the URI and must not be null"}
            path.encodedSegments {
                add(PercentEncoding.Path.encode("experimentTemplates"))
                add(PercentEncoding.SmithyLabel.encode(input.experimentTemplateId))
                add(PercentEncoding.Path.encode("targetAccountConfigurations"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Null options are left out. For example, maxResults 25 and no token give only
                // maxResults=25.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
