/*
 * Immutable filter made of one optional attribute path and an optional list of attribute values,
 * built through the nested Builder via invoke or copy. build passes the builder to the private
 * constructor, which stores the path and the list reference it holds at that moment. Equality and
 * hashing use the list's own equals and hashCode, so two filters match when their paths match and
 * their lists hold the same strings in the same order.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * A filter used to include or exclude resources from using the actions of an experiment.
 */
public class ExperimentTargetFilter private constructor(builder: Builder) {
    /**
     * The attribute path for the filter.
     */
    public val path: kotlin.String? = builder.path

    /**
     * The attribute values for the filter.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        /**
         * Leaving values unset gives a null list, which is not equal to an empty list.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ExperimentTargetFilter = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ExperimentTargetFilter(")
        append("path=$path,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = path?.hashCode() ?: 0
        // A null list contributes 0, while an empty list contributes the List hash of an empty
        // list, which is 1.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExperimentTargetFilter

        if (path != other.path) return false
        // List equality compares elements pairwise in order, so the same strings in a different
        // order are unequal.
        if (values != other.values) return false

        return true
    }

    /**
     * The copy's builder receives the same list object as this instance unless the block assigns a
     * new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fis.model.ExperimentTargetFilter = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The attribute path for the filter.
         */
        public var path: kotlin.String? = null

        /**
         * The attribute values for the filter.
         */
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fis.model.ExperimentTargetFilter) : this() {
            this.path = x.path
            // Assigns the list reference; the elements are not copied.
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTargetFilter = ExperimentTargetFilter(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
