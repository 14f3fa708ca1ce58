/*
 * Combines where reports go, which dashboards they draw on, and the time spans before and after
 * the experiment into one immutable value created by Builder.build. The nested outputs and
 * dataSources have value equality, but this class itself compares by identity.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The report configuration of an experiment template.
 */
public class ExperimentTemplateReportConfiguration private constructor(builder: Builder) {
    public val outputs: ExperimentReportConfigurationOutputs? = builder.outputs
    public val dataSources: ExperimentReportConfigurationDataSources? = builder.dataSources
    /**
     * Both durations are kept as raw strings, and nothing here parses or checks their format.
     */
    public val preExperimentDuration: kotlin.String? = builder.preExperimentDuration
    public val postExperimentDuration: kotlin.String? = builder.postExperimentDuration

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var outputs: ExperimentReportConfigurationOutputs? = null
        public var dataSources: ExperimentReportConfigurationDataSources? = null
        public var preExperimentDuration: kotlin.String? = null
        public var postExperimentDuration: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfiguration = ExperimentTemplateReportConfiguration(this)

        internal fun correctErrors() = this
    }
}
