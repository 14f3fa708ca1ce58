package aws.sdk.kotlin.services.fis.model

/**
 * The status of an experiment.
 */
public sealed class ExperimentStatus {
    public abstract val value: kotlin.String

    public object Pending : ExperimentStatus() {
        override val value: kotlin.String = "pending"
    }

    public object Initiating : ExperimentStatus() {
        override val value: kotlin.String = "initiating"
    }

    public object Running : ExperimentStatus() {
        override val value: kotlin.String = "running"
    }

    public object Completed : ExperimentStatus() {
        override val value: kotlin.String = "completed"
    }

    public object Stopping : ExperimentStatus() {
        override val value: kotlin.String = "stopping"
    }

    public object Stopped : ExperimentStatus() {
        override val value: kotlin.String = "stopped"
    }

    public object Failed : ExperimentStatus() {
        override val value: kotlin.String = "failed"
    }

    public object Cancelled : ExperimentStatus() {
        override val value: kotlin.String = "cancelled"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : ExperimentStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.fis.model.ExperimentStatus = when (value) {
            "pending" -> Pending
            "initiating" -> Initiating
            "running" -> Running
            "completed" -> Completed
            "stopping" -> Stopping
            "stopped" -> Stopped
            "failed" -> Failed
            "cancelled" -> Cancelled
            else -> SdkUnknown(value)
        }
    }
}
