/*
 * Input-side list of dashboards for a template's reports. Callers create it through the companion
 * invoke, because the Builder constructor is internal and the class constructor is private.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data sources of the experiment reports of a template.
 */
public class ExperimentTemplateReportConfigurationDataSourcesInput private constructor(builder: Builder) {
    public val cloudWatchDashboards: List<ReportConfigurationCloudWatchDashboardInput>? = builder.cloudWatchDashboards

    public companion object {
        /**
         * Creates a fresh builder, runs the block on it, then builds, so any field the block
         * leaves unset is null. For example, an empty block yields cloudWatchDashboards = null,
         * not an empty list.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfigurationDataSourcesInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var cloudWatchDashboards: List<ReportConfigurationCloudWatchDashboardInput>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfigurationDataSourcesInput = ExperimentTemplateReportConfigurationDataSourcesInput(this)

        internal fun correctErrors() = this
    }
}
