/*
 * Immutable holder for one target account's three optional strings (account ID, description and
 * role ARN), created only through its nested Builder. Callers pass a lambda to the companion
 * invoke, or to copy to start from an existing instance, and in both cases the lambda runs against
 * a Builder before build hands that builder to the private constructor. The constructor reads each
 * builder field once, so later changes to the builder do not reach the built object. toString,
 * hashCode and equals all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * The target account for an experiment.
 */
public class ExperimentTargetAccountConfiguration private constructor(builder: Builder) {
    /**
     * The account ID.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * The description of the target account.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The AWS Identity and Access Management (IAM) role for the target account.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        /**
         * A fresh Builder starts with every field null, so any field the block does not set stays
         * null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfiguration = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ExperimentTargetAccountConfiguration(")
        append("accountId=$accountId,")
        append("description=$description,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each later field multiplies the running total by 31 before
        // adding, so swapping two field values usually changes the hash.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other runtime class before the cast below, so that cast
        // cannot throw.
        if (other == null || this::class != other::class) return false

        other as ExperimentTargetAccountConfiguration

        if (accountId != other.accountId) return false
        if (description != other.description) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    /**
     * With the default empty block this yields a new instance equal to this one; the block can
     * overwrite any field, including setting it to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The account ID.
         */
        public var accountId: kotlin.String? = null

        /**
         * The description of the target account.
         */
        public var description: kotlin.String? = null

        /**
         * The AWS Identity and Access Management (IAM) role for the target account.
         */
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfiguration) : this() {
            this.accountId = x.accountId
            this.description = x.description
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfiguration = ExperimentTargetAccountConfiguration(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
