/*
 * Holds one action of an experiment in seven nullable fields, with field-by-field printing,
 * hashing and equality. It has no companion invoke, and Builder's constructor and build are
 * internal, so instances are made from within the module.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An action of an experiment.
 */
public class ExperimentAction private constructor(builder: Builder) {
    public val actionId: kotlin.String? = builder.actionId
    public val description: kotlin.String? = builder.description
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters
    public val targets: Map<kotlin.String, kotlin.String>? = builder.targets
    /**
     * startAfter is held in the order given, and both equals and hashCode respect that order.
     */
    public val startAfter: List<kotlin.String>? = builder.startAfter
    public val startTime: java.time.Instant? = builder.startTime
    public val endTime: java.time.Instant? = builder.endTime

    override fun toString(): kotlin.String = "ExperimentAction(" +
        "actionId=$actionId,description=$description,parameters=$parameters,targets=$targets," +
        "startAfter=$startAfter,startTime=$startTime,endTime=$endTime)"

    /**
     * Hashing the same seven fields that equals compares keeps equal actions in the same hash
     * bucket.
     */
    override fun hashCode(): kotlin.Int = listOf(actionId, description, parameters, targets, startAfter, startTime,
        endTime).hashCode()

    /**
     * parameters and targets are maps, so entry order does not affect equality. startAfter is a
     * list, so ["a","b"] and ["b","a"] make two actions unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentAction && actionId == other.actionId &&
        description == other.description && parameters == other.parameters && targets == other.targets &&
        startAfter == other.startAfter && startTime == other.startTime && endTime == other.endTime

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var parameters: Map<kotlin.String, kotlin.String>? = null
        public var targets: Map<kotlin.String, kotlin.String>? = null
        public var startAfter: List<kotlin.String>? = null
        public var startTime: java.time.Instant? = null
        public var endTime: java.time.Instant? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentAction = ExperimentAction(this)

        internal fun correctErrors() = this
    }
}
