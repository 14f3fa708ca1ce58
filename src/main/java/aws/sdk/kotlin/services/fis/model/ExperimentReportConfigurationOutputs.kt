/*
 * Wraps the optional bucket settings that say where an experiment report goes, created through
 * Builder.build and read-only afterwards. Equality, hash and text form all come from that one
 * nested value.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where an experiment report is written.
 */
public class ExperimentReportConfigurationOutputs private constructor(builder: Builder) {
    public val s3Configuration: ExperimentReportConfigurationOutputsS3Configuration? = builder.s3Configuration

    override fun toString(): kotlin.String = "ExperimentReportConfigurationOutputs(s3Configuration=$s3Configuration)"

    /**
     * Uses the nested configuration's own hashCode, which combines its bucket name and prefix. A
     * null configuration hashes to 0.
     */
    override fun hashCode(): kotlin.Int = s3Configuration.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentReportConfigurationOutputs &&
        s3Configuration == other.s3Configuration

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var s3Configuration: ExperimentReportConfigurationOutputsS3Configuration? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReportConfigurationOutputs = ExperimentReportConfigurationOutputs(this)

        /**
         * Returns the builder itself without touching any field, so a null s3Configuration stays
         * null.
         */
        internal fun correctErrors() = this
    }
}
