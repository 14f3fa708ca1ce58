/*
 * Input-side output location for a template's reports, wrapping one optional
 * ReportConfigurationS3OutputInput. It is created through the companion invoke and is read-only
 * afterwards.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where the experiment reports of a template go.
 */
public class ExperimentTemplateReportConfigurationOutputsInput private constructor(builder: Builder) {
    public val s3Configuration: ReportConfigurationS3OutputInput? = builder.s3Configuration

    public companion object {
        /**
         * Each call builds from a new Builder, so nothing set in one call carries into the next.
         * An empty block leaves s3Configuration null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfigurationOutputsInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var s3Configuration: ReportConfigurationS3OutputInput? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfigurationOutputsInput = ExperimentTemplateReportConfigurationOutputsInput(this)

        internal fun correctErrors() = this
    }
}
