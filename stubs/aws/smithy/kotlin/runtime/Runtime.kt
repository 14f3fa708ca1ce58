// Stand-in for the runtime's core types that the model package calls: the DSL marker, the service
// exception with its error metadata, and the metadata's attribute keys.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/** Attributes that describe an error the service returned. */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val StatusCode: String = "StatusCode"
    }
}

/** Base class of the errors a service returns. */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public constructor(message: String?) : this(message, null)

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    public enum class ErrorType { Client, Server }
}
