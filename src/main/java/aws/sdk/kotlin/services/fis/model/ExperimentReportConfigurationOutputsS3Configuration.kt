/*
 * Pairs a bucket name with an optional key prefix for report output in an immutable value made by
 * Builder.build. Both fields may stay null, because the builder sets no defaults and build checks
 * nothing.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The bucket and prefix an experiment report is written to.
 */
public class ExperimentReportConfigurationOutputsS3Configuration private constructor(builder: Builder) {
    public val bucketName: kotlin.String? = builder.bucketName
    public val prefix: kotlin.String? = builder.prefix

    override fun toString(): kotlin.String = "ExperimentReportConfigurationOutputsS3Configuration(" +
        "bucketName=$bucketName,prefix=$prefix)"

    /**
     * Hashes the two fields as a list. With both fields null, the result is 31 * (31 * 1 + 0) + 0
     * = 961, and each non-null string adds its own hash in its slot.
     */
    override fun hashCode(): kotlin.Int = listOf(bucketName, prefix).hashCode()

    /**
     * Both fields must match. A null prefix equals only another null prefix, not an empty one.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentReportConfigurationOutputsS3Configuration &&
        bucketName == other.bucketName && prefix == other.prefix

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var bucketName: kotlin.String? = null
        public var prefix: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReportConfigurationOutputsS3Configuration = ExperimentReportConfigurationOutputsS3Configuration(this)

        internal fun correctErrors() = this
    }
}
