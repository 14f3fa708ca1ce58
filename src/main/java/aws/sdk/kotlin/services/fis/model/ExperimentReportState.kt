/*
 * Groups an experiment report's status, a free-text reason and an optional error into one
 * immutable value created by Builder.build. Equality and hash cover all three fields, and error is
 * compared through ExperimentReportError's code-based equals.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of an experiment report.
 */
public class ExperimentReportState private constructor(builder: Builder) {
    public val status: ExperimentReportStatus? = builder.status
    public val reason: kotlin.String? = builder.reason
    public val error: ExperimentReportError? = builder.error

    override fun toString(): kotlin.String = "ExperimentReportState(status=$status,reason=$reason,error=$error)"

    /**
     * With all three fields null, the hash is ((31 + 0) * 31 + 0) * 31 + 0 = 29791. Each non-null
     * field adds its own hash in its slot.
     */
    override fun hashCode(): kotlin.Int = listOf(status, reason, error).hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentReportState && status == other.status &&
        reason == other.reason && error == other.error

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var status: ExperimentReportStatus? = null
        public var reason: kotlin.String? = null
        public var error: ExperimentReportError? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentReportState = ExperimentReportState(this)

        internal fun correctErrors() = this
    }
}
