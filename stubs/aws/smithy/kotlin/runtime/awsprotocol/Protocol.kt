// Stand-in for the runtime's protocol helpers: an error response with its payload attached, and
// the error code, message and status recorded on an exception's metadata.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The code and message an error response carries. */
public data class ErrorDetails(val code: String?, val message: String?)

public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.StatusCode] = response.status.value
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
}

@JvmName("setAseErrorMetadataOf")
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.setAseErrorMetadata(response, errorDetails)
}
