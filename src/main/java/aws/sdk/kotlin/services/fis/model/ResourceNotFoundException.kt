/*
 * Models the not-found error: its Builder holds only a message, which build passes to the base
 * exception through the private constructor.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource the request names does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : FisException(builder.message) {
    init {
        // Runs for each instance and marks its error type as Client in the SDK error metadata.
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors() = this
    }
}
