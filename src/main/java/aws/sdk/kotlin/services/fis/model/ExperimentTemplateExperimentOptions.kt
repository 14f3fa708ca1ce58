/*
 * Holds two optional experiment options, the account targeting and the mode for resolving empty
 * targets, in an immutable object created by Builder.build. Equality is by identity, since neither
 * equals nor hashCode is overridden.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The experiment options of an experiment template.
 */
public class ExperimentTemplateExperimentOptions private constructor(builder: Builder) {
    public val accountTargeting: AccountTargeting? = builder.accountTargeting
    public val emptyTargetResolutionMode: EmptyTargetResolutionMode? = builder.emptyTargetResolutionMode

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accountTargeting: AccountTargeting? = null
        public var emptyTargetResolutionMode: EmptyTargetResolutionMode? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTemplateExperimentOptions = ExperimentTemplateExperimentOptions(this)

        internal fun correctErrors() = this
    }
}
