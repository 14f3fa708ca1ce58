/*
 * Maps the wire strings "fail" and "skip" to the Fail and Skip objects. Any other string is kept
 * in SdkUnknown.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * What an experiment does when a target resolves to no resources.
 */
public sealed class EmptyTargetResolutionMode {
    public abstract val value: kotlin.String

    public object Fail : EmptyTargetResolutionMode() {
        override val value: kotlin.String = "fail"

        override fun toString(): kotlin.String = "Fail"
    }

    public object Skip : EmptyTargetResolutionMode() {
        override val value: kotlin.String = "skip"

        override fun toString(): kotlin.String = "Skip"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : EmptyTargetResolutionMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact: fromValue("skip") returns the Skip object itself. fromValue("Skip")
         * returns SdkUnknown("Skip"), whose value is sent back unchanged.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.fis.model.EmptyTargetResolutionMode = when (value) {
            "fail" -> Fail
            "skip" -> Skip
            else -> SdkUnknown(value)
        }
    }
}
