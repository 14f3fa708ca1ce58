/*
 * Models an experiment as seventeen nullable fields copied from a Builder. It is made through the
 * companion invoke or by module code holding the internal Builder. Unlike the request and response
 * classes shown, it overrides toString, hashCode and equals, so two experiments with the same
 * field values compare equal and print alike. All three overrides cover the same seventeen fields
 * in the same order, which keeps hashCode consistent with equals.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An experiment.
 */
public class Experiment private constructor(builder: Builder) {
    public val actions: Map<kotlin.String, ExperimentAction>? = builder.actions
    public val arn: kotlin.String? = builder.arn
    /**
     * The times are java.time.Instant values, which equals below compares exactly, so two
     * experiments match only when each instant agrees to the nanosecond.
     */
    public val creationTime: java.time.Instant? = builder.creationTime
    public val endTime: java.time.Instant? = builder.endTime
    public val experimentOptions: ExperimentOptions? = builder.experimentOptions
    public val experimentReport: ExperimentReport? = builder.experimentReport
    public val experimentReportConfiguration: ExperimentReportConfiguration? = builder.experimentReportConfiguration
    public val experimentTemplateId: kotlin.String? = builder.experimentTemplateId
    public val id: kotlin.String? = builder.id
    public val logConfiguration: ExperimentLogConfiguration? = builder.logConfiguration
    public val roleArn: kotlin.String? = builder.roleArn
    public val startTime: java.time.Instant? = builder.startTime
    public val state: ExperimentState? = builder.state
    public val stopConditions: List<ExperimentStopCondition>? = builder.stopConditions
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * Nothing in this class ties this count to the size of any map or list it holds.
     */
    public val targetAccountConfigurationsCount: kotlin.Long? = builder.targetAccountConfigurationsCount
    public val targets: Map<kotlin.String, ExperimentTarget>? = builder.targets

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.Experiment =
            Builder().apply(block).build()
    }

    /**
     * Every field is printed, with null ones shown as "null", and nested values use their own
     * toString. ExperimentOptions, for example, prints its modes by Kotlin name, as in
     * emptyTargetResolutionMode=Skip.
     */
    override fun toString(): kotlin.String = "Experiment(" +
        "actions=$actions,arn=$arn,creationTime=$creationTime,endTime=$endTime," +
        "experimentOptions=$experimentOptions,experimentReport=$experimentReport," +
        "experimentReportConfiguration=$experimentReportConfiguration," +
        "experimentTemplateId=$experimentTemplateId,id=$id,logConfiguration=$logConfiguration," +
        "roleArn=$roleArn,startTime=$startTime,state=$state,stopConditions=$stopConditions,tags=$tags," +
        "targetAccountConfigurationsCount=$targetAccountConfigurationsCount,targets=$targets)"

    /**
     * List.hashCode starts at 1 and, for each element, computes 31 * h plus that element's hash,
     * taking 0 for null. So field order matters, and an all-null experiment always gets the same
     * hash.
     */
    override fun hashCode(): kotlin.Int = listOf(actions, arn, creationTime, endTime, experimentOptions,
        experimentReport, experimentReportConfiguration, experimentTemplateId, id, logConfiguration, roleArn, startTime,
        state, stopConditions, tags, targetAccountConfigurationsCount, targets).hashCode()

    /**
     * The "other is Experiment" test rejects null and any other type before any field is read, and
     * the && chain stops at the first mismatch. Maps compare by entries whatever their order,
     * lists compare in order, and nested fields such as experimentOptions compare through their
     * classes' field-by-field equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Experiment && actions == other.actions &&
        arn == other.arn && creationTime == other.creationTime && endTime == other.endTime &&
        experimentOptions == other.experimentOptions && experimentReport == other.experimentReport &&
        experimentReportConfiguration == other.experimentReportConfiguration &&
        experimentTemplateId == other.experimentTemplateId && id == other.id &&
        logConfiguration == other.logConfiguration && roleArn == other.roleArn && startTime == other.startTime &&
        state == other.state && stopConditions == other.stopConditions && tags == other.tags &&
        targetAccountConfigurationsCount == other.targetAccountConfigurationsCount && targets == other.targets

    /**
     * The builder's fields start null and may be set in any order. build passes the builder to the
     * private constructor, which reads each field once.
     */
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actions: Map<kotlin.String, ExperimentAction>? = null
        public var arn: kotlin.String? = null
        public var creationTime: java.time.Instant? = null
        public var endTime: java.time.Instant? = null
        public var experimentOptions: ExperimentOptions? = null
        public var experimentReport: ExperimentReport? = null
        public var experimentReportConfiguration: ExperimentReportConfiguration? = null
        public var experimentTemplateId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var logConfiguration: ExperimentLogConfiguration? = null
        public var roleArn: kotlin.String? = null
        public var startTime: java.time.Instant? = null
        public var state: ExperimentState? = null
        public var stopConditions: List<ExperimentStopCondition>? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var targetAccountConfigurationsCount: kotlin.Long? = null
        public var targets: Map<kotlin.String, ExperimentTarget>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.Experiment = Experiment(this)

        /**
         * Returns the builder unchanged. No field is required, so every builder builds.
         */
        internal fun correctErrors() = this
    }
}
