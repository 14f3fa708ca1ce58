/*
 * Holds the report settings that come back with an experiment: data sources, outputs and two
 * duration strings, all optional. It has the same four fields as
 * CreateExperimentTemplateReportConfigurationInput. Unlike that class, it overrides equals,
 * hashCode and toString and has no companion invoke, so it is built from within the module and
 * compared by value.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The report configuration of an experiment.
 */
public class ExperimentReportConfiguration private constructor(builder: Builder) {
    public val dataSources: ExperimentReportConfigurationDataSources? = builder.dataSources
    public val outputs: ExperimentReportConfigurationOutputs? = builder.outputs
    /**
     * The durations are compared as plain strings, so two spellings of the same span count as
     * different.
     */
    public val postExperimentDuration: kotlin.String? = builder.postExperimentDuration
    public val preExperimentDuration: kotlin.String? = builder.preExperimentDuration

    override fun toString(): kotlin.String = "ExperimentReportConfiguration(" +
        "dataSources=$dataSources,outputs=$outputs,postExperimentDuration=$postExperimentDuration," +
        "preExperimentDuration=$preExperimentDuration)"

    override fun hashCode(): kotlin.Int = listOf(dataSources, outputs, postExperimentDuration, preExperimentDuration).hashCode()

    /**
     * The fields are compared in declaration order, and the && chain stops at the first one that
     * differs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentReportConfiguration &&
        dataSources == other.dataSources && outputs == other.outputs &&
        postExperimentDuration == other.postExperimentDuration && preExperimentDuration == other.preExperimentDuration

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var dataSources: ExperimentReportConfigurationDataSources? = null
        public var outputs: ExperimentReportConfigurationOutputs? = null
        public var postExperimentDuration: kotlin.String? = null
        public var preExperimentDuration: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReportConfiguration = ExperimentReportConfiguration(this)

        internal fun correctErrors() = this
    }
}
