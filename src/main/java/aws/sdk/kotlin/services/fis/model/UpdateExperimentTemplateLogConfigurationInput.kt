/*
 * Holds the log schema version for a template update, set in invoke's builder block and copied by
 * build.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The log configuration of an experiment template update.
 */
public class UpdateExperimentTemplateLogConfigurationInput private constructor(builder: Builder) {
    /**
     * Nullable, so an unset version stays distinct from 0; no range is checked here.
     */
    public val logSchemaVersion: kotlin.Int? = builder.logSchemaVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateLogConfigurationInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var logSchemaVersion: kotlin.Int? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateLogConfigurationInput = UpdateExperimentTemplateLogConfigurationInput(this)

        /**
         * Returns the builder unchanged, so the version reaches build exactly as it was set.
         */
        internal fun correctErrors() = this
    }
}
