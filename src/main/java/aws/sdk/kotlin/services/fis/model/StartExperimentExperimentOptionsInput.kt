/*
 * Holds the one optional actionsMode setting used when starting an experiment. Instances are
 * created only through the companion's invoke or copy, which fill a Builder and call build. The
 * value is then read-only, and two instances are compared by actionsMode alone.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Experiment options for an experiment.
 */
public class StartExperimentExperimentOptionsInput private constructor(builder: Builder) {
    /**
     * Stays null when the builder block never assigns it.
     */
    public val actionsMode: ActionsMode? = builder.actionsMode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.StartExperimentExperimentOptionsInput =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartExperimentExperimentOptionsInput(")
        append("actionsMode=$actionsMode")
        append(")")
    }

    /**
     * A null actionsMode hashes to 0, so every instance without a mode has hash 0 and equals every
     * other such instance.
     */
    override fun hashCode(): kotlin.Int = actionsMode.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.fis.model.StartExperimentExperimentOptionsInput
        if (actionsMode != other.actionsMode) return false

        return true
    }

    /**
     * Copies actionsMode into a fresh Builder, lets block override it and builds a new instance;
     * this one is left untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fis.model.StartExperimentExperimentOptionsInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionsMode: ActionsMode? = null
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fis.model.StartExperimentExperimentOptionsInput) : this() {
            this.actionsMode = x.actionsMode
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.StartExperimentExperimentOptionsInput = StartExperimentExperimentOptionsInput(this)

        internal fun correctErrors() = this
    }
}
