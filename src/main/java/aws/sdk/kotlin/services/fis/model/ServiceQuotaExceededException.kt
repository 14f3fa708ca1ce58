/*
 * Exception raised when a request goes over a service quota. It carries only a message, which is
 * passed to FisException. Instances are created through the companion's invoke or through copy;
 * both run a block on a Builder and then call build.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request has exceeded a service quota.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : FisException(builder.message)
 {
    /**
     * Every instance marks itself as a client error in the shared error metadata, so code that
     * reads the ErrorType attribute gets Client.
     */
    init{
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)

    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fis.model.ServiceQuotaExceededException =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message")
        append(")")
    }

    /**
     * Only the message feeds the hash, and a null message hashes to 0.
     */
    override fun hashCode(): kotlin.Int = message.hashCode()

    /**
     * Equal only when the runtime classes match exactly and the messages match; the cause and the
     * stack trace are ignored.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.fis.model.ServiceQuotaExceededException
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fis.model.ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fis.model.ServiceQuotaExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        // Returns the builder unchanged, with no field checked or filled in.
        internal fun correctErrors() = this
    }
}
