// Stand-in for the runtime's timestamp wire formats; only epoch seconds are used here.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { EPOCH_SECONDS }
