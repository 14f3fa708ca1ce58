/*
 * Holds an experiment's status and a free-text reason as one immutable value created by
 * Builder.build. equals and hashCode use both fields, so the same status with a different reason
 * counts as a different state.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of an experiment.
 */
public class ExperimentState private constructor(builder: Builder) {
    public val status: ExperimentStatus? = builder.status
    public val reason: kotlin.String? = builder.reason

    override fun toString(): kotlin.String = "ExperimentState(status=$status,reason=$reason)"

    /**
     * With both fields null, the hash is 31 * (31 * 1 + 0) + 0 = 961.
     */
    override fun hashCode(): kotlin.Int = listOf(status, reason).hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentState && status == other.status &&
        reason == other.reason

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var status: ExperimentStatus? = null
        public var reason: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentState = ExperimentState(this)

        internal fun correctErrors() = this
    }
}
