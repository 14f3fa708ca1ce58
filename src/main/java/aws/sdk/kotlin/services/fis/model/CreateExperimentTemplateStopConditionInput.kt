/*
 * Holds a stop condition for a new template: a required source and an optional value, built
 * through the companion invoke.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A stop condition of a new experiment template.
 */
public class CreateExperimentTemplateStopConditionInput private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message at build time. So
     * CreateExperimentTemplateStopConditionInput { value = "x" } fails before any request exists.
     */
    public val source: kotlin.String = requireNotNull(builder.source) { "A non-null value must be provided for source" }
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateStopConditionInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var source: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateStopConditionInput = CreateExperimentTemplateStopConditionInput(this)

        /**
         * Returns the builder as it is, with source still null, so a builder missing source still
         * fails in build.
         */
        internal fun correctErrors() = this
    }
}
