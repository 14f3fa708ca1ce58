/*
 * Request for one page of target resource types, holding only an optional page size and a
 * continuation token. Both may stay null, and build checks neither. It is constructed through the
 * companion invoke.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request for a page of target resource types.
 */
public class ListTargetResourceTypesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Each call starts from a new Builder, so an empty block gives a request with both fields
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ListTargetResourceTypesRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ListTargetResourceTypesRequest = ListTargetResourceTypesRequest(this)

        internal fun correctErrors() = this
    }
}
