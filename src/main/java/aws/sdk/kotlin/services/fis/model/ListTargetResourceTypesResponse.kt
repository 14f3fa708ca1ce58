/*
 * One page of target resource type summaries with the token for the page after it, fixed after
 * Builder.build.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of target resource types.
 */
public class ListTargetResourceTypesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Null and an empty list stay distinct, and nothing here turns one into the other.
     */
    public val targetResourceTypes: List<TargetResourceTypeSummary>? = builder.targetResourceTypes

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var nextToken: kotlin.String? = null
        public var targetResourceTypes: List<TargetResourceTypeSummary>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ListTargetResourceTypesResponse = ListTargetResourceTypesResponse(this)

        internal fun correctErrors() = this
    }
}
