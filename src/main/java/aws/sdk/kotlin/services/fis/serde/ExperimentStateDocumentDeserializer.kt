/*
 * Reads an experiment's state, a status and a reason, from a JSON object into an ExperimentState.
 * It uses the same descriptor-and-loop pattern as the other deserializers here. For input
 * {"status":"running","reason":"x","extra":1}, status is converted by ExperimentStatus.fromValue,
 * reason is stored as is, and extra is skipped before the loop ends.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentState
import aws.sdk.kotlin.services.fis.model.ExperimentStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentStateDocument(deserializer: Deserializer): ExperimentState {
    val builder = ExperimentState.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = ExperimentStatus.fromValue(deserializeString())
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the object has closed, so it sees the fields as they were finally set.
    builder.correctErrors()
    return builder.build()
}
