/*
 * Reads a template's report configuration: nested outputs and data sources objects, plus pre- and
 * post-experiment durations kept as strings. Each nested object is passed to its own deserializer
 * on the same deserializer instance, so it is read in place and control returns to this loop at
 * the next key. Unknown keys are skipped, and the configuration is built after the object ends.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentTemplateReportConfigurationDocument(deserializer: Deserializer): ExperimentTemplateReportConfiguration {
    val builder = ExperimentTemplateReportConfiguration.Builder()
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputs"))
    val DATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSources"))
    val PREEXPERIMENTDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preExperimentDuration"))
    val POSTEXPERIMENTDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("postExperimentDuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTS_DESCRIPTOR)
        field(DATASOURCES_DESCRIPTOR)
        field(PREEXPERIMENTDURATION_DESCRIPTOR)
        field(POSTEXPERIMENTDURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Outputs and data sources each consume a whole nested object. The data sources
                // reader in turn reads its dashboard list one element at a time.
                OUTPUTS_DESCRIPTOR.index -> builder.outputs = deserializeExperimentReportConfigurationOutputsDocument(deserializer)
                DATASOURCES_DESCRIPTOR.index -> builder.dataSources = deserializeExperimentReportConfigurationDataSourcesDocument(deserializer)
                // Both durations are stored as the raw strings, with no parsing.
                PREEXPERIMENTDURATION_DESCRIPTOR.index -> builder.preExperimentDuration = deserializeString()
                POSTEXPERIMENTDURATION_DESCRIPTOR.index -> builder.postExperimentDuration = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
