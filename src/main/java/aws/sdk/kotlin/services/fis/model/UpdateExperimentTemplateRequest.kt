/*
 * Collects every part of a template update into one read-only request: the template id plus
 * optional actions, description, options, report and log settings, role, stop conditions and
 * targets. invoke runs the caller's block on a fresh Builder, and build copies each of the nine
 * fields across. Nested inputs can be built with their own invoke inside that block.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to update an experiment template.
 */
public class UpdateExperimentTemplateRequest private constructor(builder: Builder) {
    /**
     * Not required by build, so a request with a null id can be constructed; nothing in this type
     * checks it.
     */
    public val id: kotlin.String? = builder.id
    /**
     * Keyed by string; because a Map keeps one value per key, a key put twice keeps only the last
     * value.
     */
    public val actions: Map<kotlin.String, UpdateExperimentTemplateActionInputItem>? = builder.actions
    public val description: kotlin.String? = builder.description
    public val experimentOptions: UpdateExperimentTemplateExperimentOptionsInput? = builder.experimentOptions
    public val experimentReportConfiguration: UpdateExperimentTemplateReportConfigurationInput? = builder.experimentReportConfiguration
    public val logConfiguration: UpdateExperimentTemplateLogConfigurationInput? = builder.logConfiguration
    public val roleArn: kotlin.String? = builder.roleArn
    public val stopConditions: List<UpdateExperimentTemplateStopConditionInput>? = builder.stopConditions
    public val targets: Map<kotlin.String, UpdateExperimentTemplateTargetInput>? = builder.targets

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var id: kotlin.String? = null
        public var actions: Map<kotlin.String, UpdateExperimentTemplateActionInputItem>? = null
        public var description: kotlin.String? = null
        public var experimentOptions: UpdateExperimentTemplateExperimentOptionsInput? = null
        public var experimentReportConfiguration: UpdateExperimentTemplateReportConfigurationInput? = null
        public var logConfiguration: UpdateExperimentTemplateLogConfigurationInput? = null
        public var roleArn: kotlin.String? = null
        public var stopConditions: List<UpdateExperimentTemplateStopConditionInput>? = null
        public var targets: Map<kotlin.String, UpdateExperimentTemplateTargetInput>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateRequest = UpdateExperimentTemplateRequest(this)

        /**
         * Returns the builder unchanged; no field is defaulted or validated before build.
         */
        internal fun correctErrors() = this
    }
}
