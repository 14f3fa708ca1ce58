/*
 * Reads a template's log configuration, whose only known key is logSchemaVersion, into an
 * ExperimentTemplateLogConfiguration. Any other key is skipped, and the builder is built when the
 * object ends.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentTemplateLogConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentTemplateLogConfigurationDocument(deserializer: Deserializer): ExperimentTemplateLogConfiguration {
    val builder = ExperimentTemplateLogConfiguration.Builder()
    val LOGSCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Int, JsonSerialName("logSchemaVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGSCHEMAVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // This is the only field here read as a number: deserializeInt reads the value, so
                // {"logSchemaVersion":2} sets it to 2.
                LOGSCHEMAVERSION_DESCRIPTOR.index -> builder.logSchemaVersion = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
