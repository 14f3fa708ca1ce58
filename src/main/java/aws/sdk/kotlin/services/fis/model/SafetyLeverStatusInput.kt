/*
 * Models a safety lever status with only Disengaged and Engaged as known cases, so "engaging"
 * parses to SdkUnknown here. fromValue converts a string to a case, and value converts it back
 * unchanged for every input.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * The state of the safety lever.
 */
public sealed class SafetyLeverStatusInput {
    public abstract val value: kotlin.String

    public object Disengaged : SafetyLeverStatusInput() {
        override val value: kotlin.String = "disengaged"

        override fun toString(): kotlin.String = "Disengaged"
    }

    public object Engaged : SafetyLeverStatusInput() {
        override val value: kotlin.String = "engaged"

        override fun toString(): kotlin.String = "Engaged"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string compare equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : SafetyLeverStatusInput() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.fis.model.SafetyLeverStatusInput = when (value
            ) {
                "disengaged" -> Disengaged
                "engaged" -> Engaged
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.fis.model.SafetyLeverStatusInput> = values

        /**
         * Holds only the two known cases; SdkUnknown is never listed.
         */
        private val values: List<aws.sdk.kotlin.services.fis.model.SafetyLeverStatusInput> by lazy {
            listOf(
                Disengaged,
                Engaged,
            )
        }
    }
}
