/*
 * Holds an account id, a description and a role ARN as read-only values, each copied from the
 * Builder when build calls the private constructor. No companion invoke is declared here, so
 * instances come only from build.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A target account configuration of an experiment template.
 */
public class TargetAccountConfiguration private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val description: kotlin.String? = builder.description
    public val roleArn: kotlin.String? = builder.roleArn

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accountId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.TargetAccountConfiguration = TargetAccountConfiguration(this)

        internal fun correctErrors() = this
    }
}
