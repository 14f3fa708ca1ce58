/*
 * Holds an experiment stop condition as a source string and a value string, both optional. The
 * object is immutable, created by Builder.build and compared by both fields.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A stop condition of an experiment.
 */
public class ExperimentStopCondition private constructor(builder: Builder) {
    public val source: kotlin.String? = builder.source
    public val value: kotlin.String? = builder.value

    override fun toString(): kotlin.String = "ExperimentStopCondition(source=$source,value=$value)"

    /**
     * Combines source and then value as a list, so both null gives 31 * 31 = 961.
     */
    override fun hashCode(): kotlin.Int = listOf(source, value).hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentStopCondition && source == other.source &&
        value == other.value

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var source: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentStopCondition = ExperimentStopCondition(this)

        internal fun correctErrors() = this
    }
}
