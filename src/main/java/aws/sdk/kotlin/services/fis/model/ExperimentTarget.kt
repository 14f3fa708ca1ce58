/*
 * Describes the resources an experiment acts on: a resource type, explicit resourceArns or
 * resourceTags, filters, a selection mode and extra parameters. All six fields are nullable and
 * read from the builder at construction, and build checks none of them. equals, hashCode and
 * toString each cover every field, so two targets match only if all six do.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A target of an experiment.
 */
public class ExperimentTarget private constructor(builder: Builder) {
    public val resourceType: kotlin.String? = builder.resourceType
    public val resourceArns: List<kotlin.String>? = builder.resourceArns
    /**
     * Map equality ignores entry order, so tags given in another order still compare equal. The
     * lists resourceArns and filters, by contrast, compare in order.
     */
    public val resourceTags: Map<kotlin.String, kotlin.String>? = builder.resourceTags
    public val filters: List<ExperimentTargetFilter>? = builder.filters
    public val selectionMode: kotlin.String? = builder.selectionMode
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters

    override fun toString(): kotlin.String = "ExperimentTarget(" +
        "resourceType=$resourceType,resourceArns=$resourceArns,resourceTags=$resourceTags,filters=$filters," +
        "selectionMode=$selectionMode,parameters=$parameters)"

    /**
     * Hashes the six fields as one list, where each null adds 0 in its slot. With all six null,
     * the result is 31 to the sixth power, 887503681.
     */
    override fun hashCode(): kotlin.Int = listOf(resourceType, resourceArns, resourceTags, filters, selectionMode,
        parameters).hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentTarget &&
        resourceType == other.resourceType && resourceArns == other.resourceArns && resourceTags == other.resourceTags &&
        filters == other.filters && selectionMode == other.selectionMode && parameters == other.parameters

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var resourceType: kotlin.String? = null
        public var resourceArns: List<kotlin.String>? = null
        public var resourceTags: Map<kotlin.String, kotlin.String>? = null
        public var filters: List<ExperimentTargetFilter>? = null
        public var selectionMode: kotlin.String? = null
        public var parameters: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTarget = ExperimentTarget(this)

        internal fun correctErrors() = this
    }
}
