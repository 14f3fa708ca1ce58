/*
 * Maps the wire strings "single-account" and "multi-account" to two singleton objects, and maps
 * them back through value. Any other string is kept in SdkUnknown, so it survives a round trip
 * unchanged.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * Whether an experiment targets one account or several.
 */
public sealed class AccountTargeting {
    public abstract val value: kotlin.String

    public object SingleAccount : AccountTargeting() {
        override val value: kotlin.String = "single-account"

        /**
         * toString gives the Kotlin name, not the wire value. Read value to get the string sent to
         * the service.
         */
        override fun toString(): kotlin.String = "SingleAccount"
    }

    public object MultiAccount : AccountTargeting() {
        override val value: kotlin.String = "multi-account"

        override fun toString(): kotlin.String = "MultiAccount"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : AccountTargeting() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so fromValue("Multi-Account") yields
         * SdkUnknown("Multi-Account"), not MultiAccount.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.fis.model.AccountTargeting = when (value) {
            "single-account" -> SingleAccount
            "multi-account" -> MultiAccount
            else -> SdkUnknown(value)
        }
    }
}
