/*
 * Reads one experiment action object from JSON into an ExperimentAction. Field descriptors give
 * each known key an index, the loop dispatches on the index of each field it finds, and unknown
 * keys are skipped. After the object ends, the builder is built.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeExperimentActionDocument(deserializer: Deserializer): ExperimentAction {
    val builder = ExperimentAction.Builder()
    val ACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("targets"))
    val STARTAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("startAfter"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(STARTAFTER_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the object; a
            // key seen twice keeps its last value.
            when (findNextFieldIndex()) {
                ACTIONID_DESCRIPTOR.index -> builder.actionId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Parameters and targets are read as string maps through deserializeDocumentMap,
                // which throws DeserializationException on a null value, so {"a":null} fails the
                // whole response.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeDocumentMap(PARAMETERS_DESCRIPTOR) { it.deserializeString() }
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializeDocumentMap(TARGETS_DESCRIPTOR) { it.deserializeString() }
                // The same rule holds for the list: a null element throws rather than being kept.
                STARTAFTER_DESCRIPTOR.index -> builder.startAfter = deserializeDocumentList(STARTAFTER_DESCRIPTOR) { it.deserializeString() }
                // Timestamps arrive as epoch seconds, so 0 reads as the start of the Unix epoch.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Returns the builder unchanged before build, so unset fields stay null.
    builder.correctErrors()
    return builder.build()
}
