/*
 * Holds the updated target account configuration from the response, set on a Builder and fixed by
 * build. No invoke is declared, so only build creates instances.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The target account configuration as the update left it.
 */
public class UpdateTargetAccountConfigurationResponse private constructor(builder: Builder) {
    public val targetAccountConfiguration: TargetAccountConfiguration? = builder.targetAccountConfiguration

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var targetAccountConfiguration: TargetAccountConfiguration? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.UpdateTargetAccountConfigurationResponse = UpdateTargetAccountConfigurationResponse(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors() = this
    }
}
