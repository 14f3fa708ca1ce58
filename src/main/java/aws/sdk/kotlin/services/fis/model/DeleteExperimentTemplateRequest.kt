/*
 * Names by id the template to delete, built from a block through the companion invoke.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to delete an experiment template.
 */
public class DeleteExperimentTemplateRequest private constructor(builder: Builder) {
    /**
     * id is nullable and unchecked, so an empty block builds a request with no id.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.DeleteExperimentTemplateRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var id: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.DeleteExperimentTemplateRequest = DeleteExperimentTemplateRequest(this)

        internal fun correctErrors() = this
    }
}
