package aws.sdk.kotlin.services.fis.model

/**
 * The status of an experiment report.
 */
public sealed class ExperimentReportStatus {
    public abstract val value: kotlin.String

    public object Pending : ExperimentReportStatus() {
        override val value: kotlin.String = "pending"
    }

    public object Running : ExperimentReportStatus() {
        override val value: kotlin.String = "running"
    }

    public object Completed : ExperimentReportStatus() {
        override val value: kotlin.String = "completed"
    }

    public object Cancelled : ExperimentReportStatus() {
        override val value: kotlin.String = "cancelled"
    }

    public object Failed : ExperimentReportStatus() {
        override val value: kotlin.String = "failed"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : ExperimentReportStatus()

    public companion object {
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
