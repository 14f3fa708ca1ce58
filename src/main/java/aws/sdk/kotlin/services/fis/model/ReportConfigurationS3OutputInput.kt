/*
 * Holds a report bucket name and prefix read-only. invoke creates a Builder, applies the caller's
 * block to it and calls build, whose private constructor copies each builder field across.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The bucket and prefix for experiment reports.
 */
public class ReportConfigurationS3OutputInput private constructor(builder: Builder) {
    public val bucketName: kotlin.String? = builder.bucketName
    public val prefix: kotlin.String? = builder.prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ReportConfigurationS3OutputInput =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var bucketName: kotlin.String? = null
        public var prefix: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ReportConfigurationS3OutputInput = ReportConfigurationS3OutputInput(this)

        /**
         * Returns the builder unchanged, so any field left unset stays null.
         */
        internal fun correctErrors() = this
    }
}
