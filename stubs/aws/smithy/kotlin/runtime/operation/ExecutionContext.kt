// Stand-in for the runtime's per-operation execution context.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
