/*
 * Holds one stop condition of a template update as a source string and a value string, set in
 * invoke's builder block and copied by build.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A stop condition of an experiment template update.
 */
public class UpdateExperimentTemplateStopConditionInput private constructor(builder: Builder) {
    public val source: kotlin.String? = builder.source
    /**
     * Not checked against source here; either string may be null or empty when build runs.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateStopConditionInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var source: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateStopConditionInput = UpdateExperimentTemplateStopConditionInput(this)

        internal fun correctErrors() = this
    }
}
