/*
 * Holds the experiment template returned by an update. Only the internal build call creates
 * instances, since no companion invoke is declared.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The template as the update left it.
 */
public class UpdateExperimentTemplateResponse private constructor(builder: Builder) {
    /**
     * Null unless the builder's field was set before build.
     */
    public val experimentTemplate: ExperimentTemplate? = builder.experimentTemplate

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var experimentTemplate: ExperimentTemplate? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateResponse = UpdateExperimentTemplateResponse(this)

        internal fun correctErrors() = this
    }
}
