/*
 * Input-side reference to one dashboard by its identifier, created through the companion invoke
 * and read-only afterwards. Unlike ExperimentReportConfigurationCloudWatchDashboard, it has no
 * equals override, so two inputs with the same identifier are not equal.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dashboard for experiment reports.
 */
public class ReportConfigurationCloudWatchDashboardInput private constructor(builder: Builder) {
    public val dashboardIdentifier: kotlin.String? = builder.dashboardIdentifier

    public companion object {
        /**
         * An empty block leaves dashboardIdentifier null, and build does not check it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ReportConfigurationCloudWatchDashboardInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var dashboardIdentifier: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ReportConfigurationCloudWatchDashboardInput = ReportConfigurationCloudWatchDashboardInput(this)

        internal fun correctErrors() = this
    }
}
