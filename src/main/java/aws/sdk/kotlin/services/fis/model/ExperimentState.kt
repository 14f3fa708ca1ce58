package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of an experiment.
 */
public class ExperimentState private constructor(builder: Builder) {
    public val status: ExperimentStatus? = builder.status
    public val reason: kotlin.String? = builder.reason

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var status: ExperimentStatus? = null
        public var reason: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentState = ExperimentState(this)

        internal fun correctErrors() = this
    }
}
