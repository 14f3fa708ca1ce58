/*
 * One page of target account configuration summaries plus the token for the next page. It is
 * created once through Builder.build and read-only afterwards.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of an experiment template's target accounts.
 */
public class ListTargetAccountConfigurationsResponse private constructor(builder: Builder) {
    /**
     * The same nullable String type as the request's nextToken, so it can be handed back
     * unchanged.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public val targetAccountConfigurations: List<TargetAccountConfigurationSummary>? = builder.targetAccountConfigurations

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var nextToken: kotlin.String? = null
        public var targetAccountConfigurations: List<TargetAccountConfigurationSummary>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ListTargetAccountConfigurationsResponse = ListTargetAccountConfigurationsResponse(this)

        internal fun correctErrors() = this
    }
}
