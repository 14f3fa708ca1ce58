/*
 * Holds the template returned by a delete call in one nullable field. It has no companion invoke
 * and is set only through the internal Builder.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The template the service deleted.
 */
public class DeleteExperimentTemplateResponse private constructor(builder: Builder) {
    public val experimentTemplate: ExperimentTemplate? = builder.experimentTemplate

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var experimentTemplate: ExperimentTemplate? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.DeleteExperimentTemplateResponse = DeleteExperimentTemplateResponse(this)

        internal fun correctErrors() = this
    }
}
