/*
 * Groups the report settings of a template update into read-only properties copied from a Builder
 * by build: outputs, data sources and the time windows before and after an experiment.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The report configuration of an experiment template update.
 */
public class UpdateExperimentTemplateReportConfigurationInput private constructor(builder: Builder) {
    /**
     * Both nested parts are optional, and each may be null independently of the duration strings.
     */
    public val outputs: ExperimentTemplateReportConfigurationOutputsInput? = builder.outputs
    public val dataSources: ExperimentTemplateReportConfigurationDataSourcesInput? = builder.dataSources
    /**
     * Kept as strings exactly as given; nothing here parses or checks them as durations, so a
     * malformed value passes through unchanged.
     */
    public val preExperimentDuration: kotlin.String? = builder.preExperimentDuration
    public val postExperimentDuration: kotlin.String? = builder.postExperimentDuration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateReportConfigurationInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var outputs: ExperimentTemplateReportConfigurationOutputsInput? = null
        public var dataSources: ExperimentTemplateReportConfigurationDataSourcesInput? = null
        public var preExperimentDuration: kotlin.String? = null
        public var postExperimentDuration: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateReportConfigurationInput = UpdateExperimentTemplateReportConfigurationInput(this)

        internal fun correctErrors() = this
    }
}
