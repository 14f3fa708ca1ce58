/*
 * Turns a ListTargetResourceTypesRequest into a GET request on the targetResourceTypes path.
 * Paging is sent only as query parameters, and there is no body.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ListTargetResourceTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTargetResourceTypesOperationSerializer : HttpSerializer.NonStreaming<ListTargetResourceTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTargetResourceTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        with (builder.url) {
            path.encodedSegments {
                // The segment is percent-encoded for use in a path, then added as an
                // already-encoded segment.
                add(PercentEncoding.Path.encode("targetResourceTypes"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null value adds no parameter: with maxResults = 50 and nextToken null, the
                // only query parameter is maxResults=50.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
