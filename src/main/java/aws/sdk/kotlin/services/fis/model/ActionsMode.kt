/*
 * Turns the wire strings "skip-all" and "run-all" into the SkipAll and RunAll objects. Any other
 * string is wrapped in SdkUnknown, which keeps it as its value.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * Whether an experiment runs its actions.
 */
public sealed class ActionsMode {
    public abstract val value: kotlin.String

    public object SkipAll : ActionsMode() {
        override val value: kotlin.String = "skip-all"

        override fun toString(): kotlin.String = "SkipAll"
    }

    public object RunAll : ActionsMode() {
        override val value: kotlin.String = "run-all"

        override fun toString(): kotlin.String = "RunAll"
    }

    /**
     * As a data class, SdkUnknown compares by its string, so two SdkUnknown("x") are equal. A
     * hand-built SdkUnknown("skip-all") still does not equal SkipAll.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ActionsMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.fis.model.ActionsMode = when (value) {
            "skip-all" -> SkipAll
            "run-all" -> RunAll
            else -> SdkUnknown(value)
        }
    }
}
