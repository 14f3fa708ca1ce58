/*
 * Value object for a target account in summary form, with the same three nullable strings (account
 * ID, description, role ARN) as the non-summary account type but as a separate class. It is built
 * the same way: invoke or copy run a lambda on a Builder, and build passes that builder to the
 * private constructor, which snapshots each field. Because equals compares runtime classes, an
 * instance of this type never equals an account configuration with identical values. toString
 * lists all three fields, with null shown as the text null.
 */
package aws.sdk.kotlin.services.fis.model

/**
 * A target account for the experiment.
 */
public class ExperimentTargetAccountConfigurationSummary private constructor(builder: Builder) {
    /**
     * The account ID.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * A description of the target account.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The IAM role for the target account.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        /**
         * Fields not assigned in the block keep their null default.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfigurationSummary = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ExperimentTargetAccountConfigurationSummary(")
        append("accountId=$accountId,")
        append("description=$description,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: if all three fields are null the hash is 0, since each step computes 31 * 0 +
        // 0.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Smart cast after the class check above; from here the other's fields can be read
        // directly.
        other as ExperimentTargetAccountConfigurationSummary

        if (accountId != other.accountId) return false
        if (description != other.description) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    /**
     * The Builder(this) constructor preloads the current values, so the block only needs to set
     * the fields it changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfigurationSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The account ID.
         */
        public var accountId: kotlin.String? = null

        /**
         * A description of the target account.
         */
        public var description: kotlin.String? = null

        /**
         * The IAM role for the target account.
         */
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfigurationSummary) : this() {
            this.accountId = x.accountId
            this.description = x.description
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfigurationSummary = ExperimentTargetAccountConfigurationSummary(this)

        // Nothing is corrected here; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
