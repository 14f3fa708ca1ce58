/*
 * Wraps the one update option for experiments, the empty-target resolution mode, which is set in
 * invoke's builder block and fixed by build.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The experiment options of an experiment template update.
 */
public class UpdateExperimentTemplateExperimentOptionsInput private constructor(builder: Builder) {
    /**
     * Null means the option was not set on the builder; build applies no default.
     */
    public val emptyTargetResolutionMode: EmptyTargetResolutionMode? = builder.emptyTargetResolutionMode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateExperimentOptionsInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var emptyTargetResolutionMode: EmptyTargetResolutionMode? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateExperimentOptionsInput = UpdateExperimentTemplateExperimentOptionsInput(this)

        /**
         * Returns the same builder without checking or changing the mode.
         */
        internal fun correctErrors() = this
    }
}
