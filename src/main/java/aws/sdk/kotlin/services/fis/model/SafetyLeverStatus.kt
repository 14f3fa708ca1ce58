/*
 * Models a safety lever status as string-backed cases. Three singleton objects cover the known
 * strings, and SdkUnknown wraps any other string, so parsing never fails. fromValue maps a string
 * to a case, and value maps it back.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * The status of a safety lever.
 */
public sealed class SafetyLeverStatus {
    public abstract val value: kotlin.String

    public object Disengaged : SafetyLeverStatus() {
        override val value: kotlin.String = "disengaged"

        override fun toString(): kotlin.String = "Disengaged"
    }

    public object Engaged : SafetyLeverStatus() {
        override val value: kotlin.String = "engaged"

        override fun toString(): kotlin.String = "Engaged"
    }

    public object Engaging : SafetyLeverStatus() {
        override val value: kotlin.String = "engaging"

        override fun toString(): kotlin.String = "Engaging"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : SafetyLeverStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Engaged" becomes SdkUnknown("Engaged"), and
         * its value keeps the original text.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.fis.model.SafetyLeverStatus = when (value
            ) {
                "disengaged" -> Disengaged
                "engaged" -> Engaged
                "engaging" -> Engaging
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.fis.model.SafetyLeverStatus> = values

        /**
         * Built once on first use; it holds only the three known cases and never an SdkUnknown.
         */
        private val values: List<aws.sdk.kotlin.services.fis.model.SafetyLeverStatus> by lazy {
            listOf(
                Disengaged,
                Engaged,
                Engaging,
            )
        }
    }
}
