/*
 * Reads one JSON object into an ExperimentReportConfiguration through its builder. Four
 * descriptors tie the JSON member names to field indices. The loop asks for the next known field,
 * passes "dataSources" and "outputs" to their own nested deserializers, and reads both durations
 * as strings. It stops when the object has no more fields, then builds.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentReportConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentReportConfigurationDocument(deserializer: Deserializer): ExperimentReportConfiguration {
    val builder = ExperimentReportConfiguration.Builder()
    // The when branches compare against the index each descriptor has once it is registered in
    // OBJ_DESCRIPTOR, so a descriptor left out of that block can never match.
    val DATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSources"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputs"))
    // Durations are kept as the raw string from the payload; nothing here parses or checks their
    // format.
    val POSTEXPERIMENTDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("postExperimentDuration"))
    val PREEXPERIMENTDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preExperimentDuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCES_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(POSTEXPERIMENTDURATION_DESCRIPTOR)
        field(PREEXPERIMENTDURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested objects reuse the same deserializer, which carries on from the current
                // token, so each nested call must consume its whole object before the loop
                // continues.
                DATASOURCES_DESCRIPTOR.index -> builder.dataSources = deserializeExperimentReportConfigurationDataSourcesDocument(deserializer)
                OUTPUTS_DESCRIPTOR.index -> builder.outputs = deserializeExperimentReportConfigurationOutputsDocument(deserializer)
                POSTEXPERIMENTDURATION_DESCRIPTOR.index -> builder.postExperimentDuration = deserializeString()
                PREEXPERIMENTDURATION_DESCRIPTOR.index -> builder.preExperimentDuration = deserializeString()
                // A null index means the object is finished. Any member name not in OBJ_DESCRIPTOR
                // falls to skipValue, which consumes its value so that the next lookup starts at
                // the following field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the final builder state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
