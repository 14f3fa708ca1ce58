/*
 * Holds one dashboard identifier for an experiment report as an immutable value. The constructor
 * is private, so Builder.build is the only way to create an instance. equals, hashCode and
 * toString all read that one field, so two instances with the same identifier compare equal.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dashboard an experiment report draws on.
 */
public class ExperimentReportConfigurationCloudWatchDashboard private constructor(builder: Builder) {
    public val dashboardIdentifier: kotlin.String? = builder.dashboardIdentifier

    override fun toString(): kotlin.String = "ExperimentReportConfigurationCloudWatchDashboard(" +
        "dashboardIdentifier=$dashboardIdentifier)"

    /**
     * A null identifier hashes to 0 through Kotlin's nullable hashCode, which matches equals
     * treating two null identifiers as equal.
     */
    override fun hashCode(): kotlin.Int = dashboardIdentifier.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentReportConfigurationCloudWatchDashboard &&
        dashboardIdentifier == other.dashboardIdentifier

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var dashboardIdentifier: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReportConfigurationCloudWatchDashboard = ExperimentReportConfigurationCloudWatchDashboard(this)

        internal fun correctErrors() = this
    }
}
