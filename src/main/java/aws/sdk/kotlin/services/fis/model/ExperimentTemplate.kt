/*
 * Gathers what describes an experiment template: actions and targets in maps keyed by strings,
 * stop conditions, tags, options, log and report settings, two timestamps and a count. Each field
 * is nullable and read once from the builder, and no field can be reassigned. Neither equals,
 * hashCode nor toString is overridden, so two templates with the same fields are equal only if
 * they are the same object, and printing shows no field values.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An experiment template.
 */
public class ExperimentTemplate private constructor(builder: Builder) {
    public val actions: Map<kotlin.String, ExperimentTemplateAction>? = builder.actions
    public val arn: kotlin.String? = builder.arn
    /**
     * creationTime and lastUpdateTime are java.time.Instant values, which ties this class to the
     * JVM.
     */
    public val creationTime: java.time.Instant? = builder.creationTime
    public val description: kotlin.String? = builder.description
    public val experimentOptions: ExperimentTemplateExperimentOptions? = builder.experimentOptions
    public val experimentReportConfiguration: ExperimentTemplateReportConfiguration? = builder.experimentReportConfiguration
    public val id: kotlin.String? = builder.id
    public val lastUpdateTime: java.time.Instant? = builder.lastUpdateTime
    public val logConfiguration: ExperimentTemplateLogConfiguration? = builder.logConfiguration
    public val roleArn: kotlin.String? = builder.roleArn
    public val stopConditions: List<ExperimentTemplateStopCondition>? = builder.stopConditions
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val targetAccountConfigurationsCount: kotlin.Long? = builder.targetAccountConfigurationsCount
    public val targets: Map<kotlin.String, ExperimentTemplateTarget>? = builder.targets

    /**
     * All fourteen builder fields start as null, and build passes them over as they are. A field
     * that is never assigned stays null in the template.
     */
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actions: Map<kotlin.String, ExperimentTemplateAction>? = null
        public var arn: kotlin.String? = null
        public var creationTime: java.time.Instant? = null
        public var description: kotlin.String? = null
        public var experimentOptions: ExperimentTemplateExperimentOptions? = null
        public var experimentReportConfiguration: ExperimentTemplateReportConfiguration? = null
        public var id: kotlin.String? = null
        public var lastUpdateTime: java.time.Instant? = null
        public var logConfiguration: ExperimentTemplateLogConfiguration? = null
        public var roleArn: kotlin.String? = null
        public var stopConditions: List<ExperimentTemplateStopCondition>? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var targetAccountConfigurationsCount: kotlin.Long? = null
        public var targets: Map<kotlin.String, ExperimentTemplateTarget>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTemplate = ExperimentTemplate(this)

        /**
         * Returns the builder itself without changing any field, so calling it before build leaves
         * the result as it was set.
         */
        internal fun correctErrors() = this
    }
}
