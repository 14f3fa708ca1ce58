/*
 * Carries the fields of a create-template call, which the example sends with a matching serializer
 * and deserializer. It is built through the companion invoke. Every field is nullable and
 * unchecked at this level, so a request without description or roleArn still builds. Only the
 * nested target and stop-condition inputs check their own required fields, when they are built.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to create an experiment template.
 */
public class CreateExperimentTemplateRequest private constructor(builder: Builder) {
    /**
     * clientToken stays null unless the caller sets it, since nothing in this class generates one.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * targets is keyed by a name the caller picks, such as "web" in the example. Each value has
     * already passed its own required-field checks.
     */
    public val targets: Map<kotlin.String, CreateExperimentTemplateTargetInput>? = builder.targets
    public val stopConditions: List<CreateExperimentTemplateStopConditionInput>? = builder.stopConditions
    public val experimentReportConfiguration: CreateExperimentTemplateReportConfigurationInput? = builder.experimentReportConfiguration
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The class overrides neither equals nor toString, so two requests with the same fields
     * compare unequal and print as object identities.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var targets: Map<kotlin.String, CreateExperimentTemplateTargetInput>? = null
        public var stopConditions: List<CreateExperimentTemplateStopConditionInput>? = null
        public var experimentReportConfiguration: CreateExperimentTemplateReportConfigurationInput? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateRequest = CreateExperimentTemplateRequest(this)

        /**
         * Returns the builder unchanged and fills in no defaults.
         */
        internal fun correctErrors() = this
    }
}
