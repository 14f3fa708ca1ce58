/*
 * Request to start an experiment from a template. It has four optional fields: a client token,
 * nested experiment options, the template ID and a tag map. They are gathered in a mutable Builder
 * and fixed as vals by build. Callers reach the Builder only through the companion's invoke or
 * copy. Experiment options can be assigned directly or built from a nested block that goes through
 * the StartExperimentExperimentOptionsInput companion.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartExperimentRequest private constructor(builder: Builder) {
    /**
     * The client token for the experiment.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The experiment options for the experiment.
     */
    public val experimentOptions: StartExperimentExperimentOptionsInput? = builder.experimentOptions
    /**
     * The ID of the experiment template.
     */
    public val experimentTemplateId: kotlin.String? = builder.experimentTemplateId
    /**
     * The tags to apply to the experiment.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.StartExperimentRequest =
            Builder().apply(block).build()
    }

    /**
     * Prints every field, tags included, and shows unset fields as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("StartExperimentRequest(")
        append("clientToken=$clientToken,")
        append("experimentOptions=$experimentOptions,")
        append("experimentTemplateId=$experimentTemplateId,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Combines field hashes in declaration order with multiplier 31, and nulls count as 0. For
     * example, with only experimentTemplateId set to hash h, the result is ((0·31+0)·31+h)·31+0 =
     * 31h.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken.hashCode()
        result = 31 * result + (experimentOptions.hashCode())
        result = 31 * result + (experimentTemplateId.hashCode())
        result = 31 * result + (tags.hashCode())
        return result
    }

    /**
     * Compares field by field. Tags are compared by map content, and experimentOptions by its own
     * equals on actionsMode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.fis.model.StartExperimentRequest
        if (clientToken != other.clientToken) return false
        if (experimentOptions != other.experimentOptions) return false
        if (experimentTemplateId != other.experimentTemplateId) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The rebuilt request holds the same tag map and options objects as this one unless block
     * replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fis.model.StartExperimentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var clientToken: kotlin.String? = null
        public var experimentOptions: StartExperimentExperimentOptionsInput? = null
        public var experimentTemplateId: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fis.model.StartExperimentRequest) : this() {
            this.clientToken = x.clientToken
            this.experimentOptions = x.experimentOptions
            this.experimentTemplateId = x.experimentTemplateId
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.StartExperimentRequest = StartExperimentRequest(this)

        // Builds options from block and replaces any experimentOptions value set earlier instead
        // of merging into it.
        public fun experimentOptions(block: StartExperimentExperimentOptionsInput.Builder.() -> kotlin.Unit) {
            this.experimentOptions = awsSdkKotlinServicesFisModelStartExperimentExperimentOptionsInputDslBuilderRef.invoke(block)
        }

        // Returns the builder as is, without checking that experimentTemplateId or any other field
        // is set.
        internal fun correctErrors() = this
    }
}
