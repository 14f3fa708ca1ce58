/*
 * Pairs a resource type with its description as two optional read-only strings, set on a Builder
 * and fixed by build. Without a companion invoke, only build creates instances.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource type that experiments can target.
 */
public class TargetResourceTypeSummary private constructor(builder: Builder) {
    public val resourceType: kotlin.String? = builder.resourceType
    public val description: kotlin.String? = builder.description

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var resourceType: kotlin.String? = null
        public var description: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.TargetResourceTypeSummary = TargetResourceTypeSummary(this)

        internal fun correctErrors() = this
    }
}
