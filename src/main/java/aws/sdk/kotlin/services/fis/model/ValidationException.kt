/*
 * Models the request-validation error: its Builder holds only a message, which build passes to the
 * base exception through the private constructor.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request does not satisfy the service's constraints.
 */
public class ValidationException private constructor(builder: Builder) : FisException(builder.message) {
    init {
        // Runs for each instance and marks the error type as Client in the SDK error metadata.
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ValidationException = ValidationException(this)

        internal fun correctErrors() = this
    }
}
