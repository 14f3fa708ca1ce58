// Stand-in for the runtime's idempotency token provider that clients reach through the context.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Gives a fresh random UUID for each token. */
public object IdempotencyTokenProvider {
    public fun generateToken(): String = java.util.UUID.randomUUID().toString()
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider
