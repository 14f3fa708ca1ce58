/*
 * Turns the eight known experiment status strings into singleton objects and keeps any other
 * string in SdkUnknown. Callers can therefore branch exhaustively over the sealed class without
 * losing unrecognised values. fromValue converts a string in, value converts it back, and toString
 * only gives a readable name.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * The status of an experiment.
 */
public sealed class ExperimentStatus {
    /**
     * The lower-case wire string, which differs from toString's capitalized object name.
     */
    public abstract val value: kotlin.String

    public object Pending : ExperimentStatus() {
        override val value: kotlin.String = "pending"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Initiating : ExperimentStatus() {
        override val value: kotlin.String = "initiating"

        override fun toString(): kotlin.String = "Initiating"
    }

    public object Running : ExperimentStatus() {
        override val value: kotlin.String = "running"

        override fun toString(): kotlin.String = "Running"
    }

    public object Completed : ExperimentStatus() {
        override val value: kotlin.String = "completed"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Stopping : ExperimentStatus() {
        override val value: kotlin.String = "stopping"

        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : ExperimentStatus() {
        override val value: kotlin.String = "stopped"

        override fun toString(): kotlin.String = "Stopped"
    }

    public object Failed : ExperimentStatus() {
        override val value: kotlin.String = "failed"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Cancelled : ExperimentStatus() {
        override val value: kotlin.String = "cancelled"

        override fun toString(): kotlin.String = "Cancelled"
    }

    /**
     * Equality is by the wrapped string, so SdkUnknown("paused") == SdkUnknown("paused") holds.
     * The known statuses are singleton objects, so each has exactly one instance.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ExperimentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares the whole string exactly. "stopped" gives Stopped, while "Stopped" or "
         * stopped" fall through to SdkUnknown with the input unchanged, so fromValue(x).value == x
         * for every x. A new status needs both an object and a branch here; without the branch,
         * fromValue keeps returning SdkUnknown for it.
         */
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
