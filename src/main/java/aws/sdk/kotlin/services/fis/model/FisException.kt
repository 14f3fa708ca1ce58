package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of the errors this service returns.
 */
public open class FisException(message: kotlin.String?, cause: kotlin.Throwable?) : ServiceException(message, cause) {
    public constructor(message: kotlin.String?) : this(message, null)
}
