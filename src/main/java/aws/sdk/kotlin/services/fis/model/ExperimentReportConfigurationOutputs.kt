package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where an experiment report is written.
 */
public class ExperimentReportConfigurationOutputs private constructor(builder: Builder) {
    public val s3Configuration: ExperimentReportConfigurationOutputsS3Configuration? = builder.s3Configuration

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var s3Configuration: ExperimentReportConfigurationOutputsS3Configuration? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReportConfigurationOutputs = ExperimentReportConfigurationOutputs(this)

        internal fun correctErrors() = this
    }
}
