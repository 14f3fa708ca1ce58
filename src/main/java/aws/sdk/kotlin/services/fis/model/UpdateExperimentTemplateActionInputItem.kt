/*
 * Describes one action in a template update: invoke applies the caller's block to a fresh Builder,
 * and build copies the five fields into read-only properties.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An action of an experiment template update.
 */
public class UpdateExperimentTemplateActionInputItem private constructor(builder: Builder) {
    public val actionId: kotlin.String? = builder.actionId
    public val description: kotlin.String? = builder.description
    /**
     * Takes the builder's map reference as is, so later changes to a mutable map passed to the
     * builder show through here.
     */
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters
    public val targets: Map<kotlin.String, kotlin.String>? = builder.targets
    /**
     * Null leaves the list unset, while an empty list is a distinct value that is kept as given.
     */
    public val startAfter: List<kotlin.String>? = builder.startAfter

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateActionInputItem =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var parameters: Map<kotlin.String, kotlin.String>? = null
        public var targets: Map<kotlin.String, kotlin.String>? = null
        public var startAfter: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateActionInputItem = UpdateExperimentTemplateActionInputItem(this)

        internal fun correctErrors() = this
    }
}
