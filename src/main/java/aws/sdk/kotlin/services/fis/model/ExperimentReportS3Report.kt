/*
 * Describes one written experiment report by its arn and reportType, both optional strings.
 * Instances are created once through Builder.build and compared by both fields.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An experiment report written to a bucket.
 */
public class ExperimentReportS3Report private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val reportType: kotlin.String? = builder.reportType

    override fun toString(): kotlin.String = "ExperimentReportS3Report(arn=$arn,reportType=$reportType)"

    /**
     * The list order fixes each field's weight in the hash. arn is multiplied by 31 and reportType
     * by 1, so swapping the two values changes the hash.
     */
    override fun hashCode(): kotlin.Int = listOf(arn, reportType).hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentReportS3Report && arn == other.arn &&
        reportType == other.reportType

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var arn: kotlin.String? = null
        public var reportType: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReportS3Report = ExperimentReportS3Report(this)

        internal fun correctErrors() = this
    }
}
