/*
 * Response to starting an experiment, wrapping one optional Experiment. It follows the request's
 * pattern: a Builder is filled through the companion's invoke, through copy or through a nested
 * experiment block, and build then fixes the result.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartExperimentResponse private constructor(builder: Builder) {
    /**
     * Information about the experiment.
     */
    public val experiment: Experiment? = builder.experiment

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.StartExperimentResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartExperimentResponse(")
        append("experiment=$experiment")
        append(")")
    }

    /**
     * Hash and equality depend only on experiment, and a missing experiment hashes to 0.
     */
    override fun hashCode(): kotlin.Int = experiment.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.fis.model.StartExperimentResponse
        if (experiment != other.experiment) return false

        return true
    }

    /**
     * Seeds a Builder with this experiment, applies block and returns a new response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fis.model.StartExperimentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var experiment: Experiment? = null
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fis.model.StartExperimentResponse) : this() {
            this.experiment = x.experiment
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.StartExperimentResponse = StartExperimentResponse(this)

        // Creates the Experiment through its companion's invoke, using the reference in
        // StartExperimentResponseKt, and replaces any value set earlier.
        public fun experiment(block: Experiment.Builder.() -> kotlin.Unit) {
            this.experiment = awsSdkKotlinServicesFisModelExperimentDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged.
        internal fun correctErrors() = this
    }
}
