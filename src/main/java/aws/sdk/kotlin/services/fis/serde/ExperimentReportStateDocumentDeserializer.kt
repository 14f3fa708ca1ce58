/*
 * Reads the state of an experiment report: a status enum, a free-text reason and a nested error
 * object. The loop dispatches on each key, hands the nested object to its own deserializer and
 * skips keys it does not know. It then builds the state.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentReportState
import aws.sdk.kotlin.services.fis.model.ExperimentReportStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentReportStateDocument(deserializer: Deserializer): ExperimentReportState {
    val builder = ExperimentReportState.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("error"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = ExperimentReportStatus.fromValue(deserializeString())
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // The nested error object is read through the same deserializer passed in. Parsing
                // therefore continues at the current position and comes back to this loop once
                // that inner object ends, ready for the next key.
                ERROR_DESCRIPTOR.index -> builder.error = deserializeExperimentReportErrorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
