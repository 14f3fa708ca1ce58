/*
 * Returns the account configuration from the service as one nullable field, which the example
 * reads with safe calls. Instances come only from the internal Builder.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The target account configuration the service created.
 */
public class CreateTargetAccountConfigurationResponse private constructor(builder: Builder) {
    public val targetAccountConfiguration: TargetAccountConfiguration? = builder.targetAccountConfiguration

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var targetAccountConfiguration: TargetAccountConfiguration? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.CreateTargetAccountConfigurationResponse = CreateTargetAccountConfigurationResponse(this)

        internal fun correctErrors() = this
    }
}
