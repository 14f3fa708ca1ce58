/*
 * Describes one target of a template update: its resource type, explicit ARNs, resource tags,
 * filters, selection mode and parameters, all optional. invoke applies the caller's block to a new
 * Builder, and build copies each field into a read-only property.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A target of an experiment template update.
 */
public class UpdateExperimentTemplateTargetInput private constructor(builder: Builder) {
    public val resourceType: kotlin.String? = builder.resourceType
    /**
     * ARNs, tags and filters are separate fields; build does not check that any of them is set, or
     * that only one is.
     */
    public val resourceArns: List<kotlin.String>? = builder.resourceArns
    public val resourceTags: Map<kotlin.String, kotlin.String>? = builder.resourceTags
    public val filters: List<ExperimentTemplateTargetInputFilter>? = builder.filters
    /**
     * A plain string with no parsing here; any value set on the builder is kept as is.
     */
    public val selectionMode: kotlin.String? = builder.selectionMode
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateTargetInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var resourceType: kotlin.String? = null
        public var resourceArns: List<kotlin.String>? = null
        public var resourceTags: Map<kotlin.String, kotlin.String>? = null
        public var filters: List<ExperimentTemplateTargetInputFilter>? = null
        public var selectionMode: kotlin.String? = null
        public var parameters: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateTargetInput = UpdateExperimentTemplateTargetInput(this)

        internal fun correctErrors() = this
    }
}
