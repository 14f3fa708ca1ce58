/*
 * Request for one page of a template's target account configurations, holding the template id, an
 * optional page size and an optional continuation token. It is created through the companion
 * invoke, and nothing here checks that experimentTemplateId is set.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request for a page of an experiment template's target accounts.
 */
public class ListTargetAccountConfigurationsRequest private constructor(builder: Builder) {
    public val experimentTemplateId: kotlin.String? = builder.experimentTemplateId
    /**
     * A nullable Int, where null leaves the page size unset. No bounds are checked here.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Holds a continuation token of the same nullable String type as the response's nextToken.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ListTargetAccountConfigurationsRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var experimentTemplateId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ListTargetAccountConfigurationsRequest = ListTargetAccountConfigurationsRequest(this)

        internal fun correctErrors() = this
    }
}
