/*
 * Input form of a target filter: a path and the values to match there, both optional. It is
 * created through the companion invoke and read-only afterwards.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter that narrows the resources of a target.
 */
public class ExperimentTemplateTargetInputFilter private constructor(builder: Builder) {
    public val path: kotlin.String? = builder.path
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        /**
         * Runs block on a fresh Builder and then builds. A block that sets only path leaves values
         * null rather than empty, and build checks neither field.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ExperimentTemplateTargetInputFilter =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var path: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentTemplateTargetInputFilter = ExperimentTemplateTargetInputFilter(this)

        internal fun correctErrors() = this
    }
}
