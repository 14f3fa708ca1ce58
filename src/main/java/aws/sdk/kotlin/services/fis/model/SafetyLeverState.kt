package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the state of the safety lever and reason for the state.
 */
public class SafetyLeverState private constructor(builder: Builder) {
    /**
     * The reason for the state of the safety lever.
     */
    public val reason: kotlin.String? = builder.reason

    /**
     * The status of the safety lever.
     */
    public val status: aws.sdk.kotlin.services.fis.model.SafetyLeverStatus? = builder.status

    /**
     * Nulls print as "null". An empty state prints as SafetyLeverState(reason=null,status=null).
     */
    public override fun toString(): String = buildString {
        append("SafetyLeverState(")
        append("reason=$reason,")
        append("status=$status")
        append(")")
    }

    /**
     * Covers the same fields as equals. With reason unset, the result equals status.hashCode();
     * with both unset it is 0.
     */
    public override fun hashCode(): Int {
        var result = reason?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching runtime classes keeps equality symmetric.
        if (other == null || this::class != other::class) return false

        other as SafetyLeverState

        if (reason != other.reason) return false
        // Known statuses are singletons. SdkUnknown is a data class, so two unknowns with the same
        // string are equal.
        if (status != other.status) return false

        return true
    }

    /**
     * Creates a copy of this [SafetyLeverState] with the changes made in [block].
     *
     * @param block Builder body
     * @return A new [SafetyLeverState] instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.fis.model.SafetyLeverState =
        Builder(this).apply(block).build()

    /**
     * The only public way to create a state, since both constructors are restricted.
     */
    public companion object {
        /**
         * Creates a new [SafetyLeverState].
         *
         * @param block Builder body
         * @return A new [SafetyLeverState] instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.fis.model.SafetyLeverState =
            Builder().apply(block).build()
    }

    /**
     * Builder for [SafetyLeverState].
     */
    @SdkDsl
    public class Builder {
        /**
         * The reason for the state of the safety lever.
         */
        public var reason: kotlin.String? = null

        /**
         * The status of the safety lever.
         */
        public var status: aws.sdk.kotlin.services.fis.model.SafetyLeverStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies both fields so copy starts from the current values before the block runs.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fis.model.SafetyLeverState) : this() {
            this.reason = x.reason
            this.status = x.status
        }

        /**
         * Marked PublishedApi because the inline invoke and copy call it from caller code.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.SafetyLeverState = SafetyLeverState(this)

        /**
         * Returns the builder unchanged. No defaults are filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
