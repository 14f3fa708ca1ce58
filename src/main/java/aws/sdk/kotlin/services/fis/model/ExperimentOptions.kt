/*
 * Groups three optional enum-like settings of an experiment, and compares, hashes and prints them
 * by value. It is made through the internal Builder.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The options of an experiment.
 */
public class ExperimentOptions private constructor(builder: Builder) {
    public val accountTargeting: AccountTargeting? = builder.accountTargeting
    public val emptyTargetResolutionMode: EmptyTargetResolutionMode? = builder.emptyTargetResolutionMode
    public val actionsMode: ActionsMode? = builder.actionsMode

    /**
     * The settings print through their own toString, so a Skip mode shows as Skip rather than its
     * wire value "skip".
     */
    override fun toString(): kotlin.String = "ExperimentOptions(" +
        "accountTargeting=$accountTargeting,emptyTargetResolutionMode=$emptyTargetResolutionMode," +
        "actionsMode=$actionsMode)"

    /**
     * The singleton objects hash by identity and SdkUnknown hashes by its string, so two options
     * holding the same objects or equal unknown strings hash alike.
     */
    override fun hashCode(): kotlin.Int = listOf(accountTargeting, emptyTargetResolutionMode, actionsMode).hashCode()

    /**
     * Each setting compares with its own equals. Skip matches only Skip, and a hand-built
     * SdkUnknown("skip") does not match Skip even though both carry "skip".
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentOptions &&
        accountTargeting == other.accountTargeting && emptyTargetResolutionMode == other.emptyTargetResolutionMode &&
        actionsMode == other.actionsMode

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accountTargeting: AccountTargeting? = null
        public var emptyTargetResolutionMode: EmptyTargetResolutionMode? = null
        public var actionsMode: ActionsMode? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentOptions = ExperimentOptions(this)

        internal fun correctErrors() = this
    }
}
