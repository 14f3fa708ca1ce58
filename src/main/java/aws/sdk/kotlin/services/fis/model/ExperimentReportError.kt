/*
 * Carries the error code of an experiment report as a single immutable field, created through
 * Builder.build and compared by that code alone.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The error of an experiment report.
 */
public class ExperimentReportError private constructor(builder: Builder) {
    public val code: kotlin.String? = builder.code

    override fun toString(): kotlin.String = "ExperimentReportError(code=$code)"

    /**
     * A null code hashes to 0, so all error values without a code share one hash and are equal to
     * each other.
     */
    override fun hashCode(): kotlin.Int = code.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentReportError && code == other.code

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var code: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReportError = ExperimentReportError(this)

        internal fun correctErrors() = this
    }
}
