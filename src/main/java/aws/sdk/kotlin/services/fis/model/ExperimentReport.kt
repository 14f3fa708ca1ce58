/*
 * Holds an experiment report's state and its list of S3 reports, with value-based equality,
 * hashing and printing. It is built only through its internal Builder.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The report of an experiment.
 */
public class ExperimentReport private constructor(builder: Builder) {
    public val s3Reports: List<ExperimentReportS3Report>? = builder.s3Reports
    public val state: ExperimentReportState? = builder.state

    override fun toString(): kotlin.String = "ExperimentReport(s3Reports=$s3Reports,state=$state)"

    /**
     * This hashes the same two fields that equals compares, in the same order.
     */
    override fun hashCode(): kotlin.Int = listOf(s3Reports, state).hashCode()

    /**
     * s3Reports compares as a list, so the same reports in a different order make two reports
     * unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentReport && s3Reports == other.s3Reports &&
        state == other.state

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var s3Reports: List<ExperimentReportS3Report>? = null
        public var state: ExperimentReportState? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReport = ExperimentReport(this)

        internal fun correctErrors() = this
    }
}
