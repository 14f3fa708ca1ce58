/*
 * Builds the DELETE request for one experiment template: the id becomes the second path segment,
 * and no body or content type is set.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.DeleteExperimentTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteExperimentTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteExperimentTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteExperimentTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Rejects a null id with IllegalArgumentException before any path is built, since the id
        // is part of the URI.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("experimentTemplates"))
            // For id t1, the path is /experimentTemplates/t1.
            add(PercentEncoding.SmithyLabel.encode(input.id))
        }
        return builder
    }
}
