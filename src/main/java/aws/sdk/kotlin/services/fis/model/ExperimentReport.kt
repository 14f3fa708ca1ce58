package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The report of an experiment.
 */
public class ExperimentReport private constructor(builder: Builder) {
    public val s3Reports: List<ExperimentReportS3Report>? = builder.s3Reports
    public val state: ExperimentReportState? = builder.state

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var s3Reports: List<ExperimentReportS3Report>? = null
        public var state: ExperimentReportState? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReport = ExperimentReport(this)

        internal fun correctErrors() = this
    }
}
