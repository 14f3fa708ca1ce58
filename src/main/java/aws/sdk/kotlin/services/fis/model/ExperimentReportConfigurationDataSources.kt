/*
 * Wraps the optional list of dashboards an experiment report reads from. The value is created once
 * through Builder.build and is only read after that.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data sources of an experiment report.
 */
public class ExperimentReportConfigurationDataSources private constructor(builder: Builder) {
    public val cloudWatchDashboards: List<ExperimentReportConfigurationCloudWatchDashboard>? = builder.cloudWatchDashboards

    override fun toString(): kotlin.String = "ExperimentReportConfigurationDataSources(" +
        "cloudWatchDashboards=$cloudWatchDashboards)"

    /**
     * Delegates to the list's hashCode, which combines each dashboard's hash in order. The same
     * dashboards in another order give a different hash, and a null list gives 0.
     */
    override fun hashCode(): kotlin.Int = cloudWatchDashboards.hashCode()

    /**
     * List equality compares element by element with each dashboard's equals, so order matters
     * here too.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentReportConfigurationDataSources &&
        cloudWatchDashboards == other.cloudWatchDashboards

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var cloudWatchDashboards: List<ExperimentReportConfigurationCloudWatchDashboard>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReportConfigurationDataSources = ExperimentReportConfigurationDataSources(this)

        internal fun correctErrors() = this
    }
}
