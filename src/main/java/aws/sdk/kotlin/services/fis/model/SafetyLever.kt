package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a safety lever and its current state.
 */
public class SafetyLever private constructor(builder: Builder) {
    /**
     * The ARN of the safety lever.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The ID of the safety lever.
     */
    public val id: kotlin.String? = builder.id

    /**
     * Specifies the state of the safety lever and reason for the state.
     */
    public val state: aws.sdk.kotlin.services.fis.model.SafetyLeverState? = builder.state

    /**
     * Nulls print as "null", so an unset field still shows in the output.
     */
    public override fun toString(): String = buildString {
        append("SafetyLever(")
        append("arn=$arn,")
        append("id=$id,")
        append("state=$state")
        append(")")
    }

    /**
     * Hashes the same three fields that equals compares, with null counting as 0. With all fields
     * unset the result is 0.
     */
    public override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching runtime classes instead of using `is` keeps equality symmetric.
        if (other == null || this::class != other::class) return false

        other as SafetyLever

        if (arn != other.arn) return false
        if (id != other.id) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Creates a copy of this [SafetyLever] with the changes made in [block].
     *
     * @param block Builder body
     * @return A new [SafetyLever] instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.fis.model.SafetyLever =
        Builder(this).apply(block).build()

    public companion object {
        /**
         * Creates a new [SafetyLever].
         *
         * @param block Builder body
         * @return A new [SafetyLever] instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.fis.model.SafetyLever =
            Builder().apply(block).build()
    }

    /**
     * Builder for [SafetyLever].
     */
    @SdkDsl
    public class Builder {
        /**
         * The ARN of the safety lever.
         */
        public var arn: kotlin.String? = null

        /**
         * The ID of the safety lever.
         */
        public var id: kotlin.String? = null

        /**
         * Specifies the state of the safety lever and reason for the state.
         */
        public var state: aws.sdk.kotlin.services.fis.model.SafetyLeverState? = null

        /**
         * Builders are only reachable through the inline companion invoke and copy.
         */
        @PublishedApi
        internal constructor()

        /**
         * Copies field references only. The state is shared with the source, and its fields are
         * read-only vals.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fis.model.SafetyLever) : this() {
            this.arn = x.arn
            this.id = x.id
            this.state = x.state
        }

        /**
         * Marked PublishedApi because the public inline invoke and copy call it from caller code.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.SafetyLever = SafetyLever(this)

        /**
         * Specifies the state of the safety lever and reason for the state.
         */
        public inline fun state(block: SafetyLeverState.Builder.() -> Unit) {
            // Calls SafetyLeverState's companion invoke through the alias. The block builds a
            // fresh state that replaces any earlier one rather than merging with it.
            this.state = awsSdkKotlinServicesFisModelSafetyLeverStateDslBuilderRef(block)
        }

        /**
         * Returns the builder unchanged. Unset fields stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
