/*
 * Maps the wire strings of a report status onto a closed set of singletons plus SdkUnknown. This
 * lets a when over the sealed class be exhaustive while still keeping strings it does not
 * recognise. fromValue turns a string into a status, and value turns it back.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * The status of an experiment report.
 */
public sealed class ExperimentReportStatus {
    /**
     * The exact wire string. toString gives the capitalized name instead, so Pending prints as
     * Pending while its value is pending.
     */
    public abstract val value: kotlin.String

    public object Pending : ExperimentReportStatus() {
        override val value: kotlin.String = "pending"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Running : ExperimentReportStatus() {
        override val value: kotlin.String = "running"

        override fun toString(): kotlin.String = "Running"
    }

    public object Completed : ExperimentReportStatus() {
        override val value: kotlin.String = "completed"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Cancelled : ExperimentReportStatus() {
        override val value: kotlin.String = "cancelled"

        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Failed : ExperimentReportStatus() {
        override val value: kotlin.String = "failed"

        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * A data class, so two SdkUnknown values with the same string are equal and hash alike.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ExperimentReportStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches case-sensitively on the whole string: fromValue("Running") returns
         * SdkUnknown("Running"), not Running. For any input x, fromValue(x).value equals x.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.fis.model.ExperimentReportStatus = when (value) {
            "pending" -> Pending
            "running" -> Running
            "completed" -> Completed
            "cancelled" -> Cancelled
            "failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
