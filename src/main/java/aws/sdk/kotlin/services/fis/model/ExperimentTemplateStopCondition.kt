/*
 * Holds a template stop condition as a source string and a value string, both optional and fixed
 * after Builder.build. Unlike ExperimentStopCondition, it has no equals, hashCode or toString
 * override, so it compares by identity.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A stop condition of an experiment template.
 */
public class ExperimentTemplateStopCondition private constructor(builder: Builder) {
    public val source: kotlin.String? = builder.source
    public val value: kotlin.String? = builder.value

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var source: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTemplateStopCondition = ExperimentTemplateStopCondition(this)

        internal fun correctErrors() = this
    }
}
