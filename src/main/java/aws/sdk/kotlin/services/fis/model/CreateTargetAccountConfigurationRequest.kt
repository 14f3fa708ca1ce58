/*
 * Carries the call that attaches an account to an experiment template, built through the companion
 * invoke. All five fields are nullable and none is checked here. A request without
 * experimentTemplateId or accountId therefore builds without error.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to add a target account to an experiment template.
 */
public class CreateTargetAccountConfigurationRequest private constructor(builder: Builder) {
    /**
     * In the example this is the id of the template created earlier, while accountId and roleArn
     * change on each loop pass.
     */
    public val experimentTemplateId: kotlin.String? = builder.experimentTemplateId
    public val accountId: kotlin.String? = builder.accountId
    /**
     * clientToken stays null unless the caller sets it.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.CreateTargetAccountConfigurationRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var experimentTemplateId: kotlin.String? = null
        public var accountId: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.CreateTargetAccountConfigurationRequest = CreateTargetAccountConfigurationRequest(this)

        internal fun correctErrors() = this
    }
}
