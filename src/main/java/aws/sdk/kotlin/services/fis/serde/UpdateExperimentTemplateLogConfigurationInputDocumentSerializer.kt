/*
 * Writes an UpdateExperimentTemplateLogConfigurationInput as a JSON object holding only the
 * integer key "logSchemaVersion".
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateLogConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateExperimentTemplateLogConfigurationInputDocument(serializer: Serializer, input: UpdateExperimentTemplateLogConfigurationInput) {
    val LOGSCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Int, JsonSerialName("logSchemaVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGSCHEMAVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null version omits the key. For example, logSchemaVersion = 2 writes
        // "logSchemaVersion":2, a JSON number rather than a string, since the descriptor's kind is
        // Int.
        input.logSchemaVersion?.let { field(LOGSCHEMAVERSION_DESCRIPTOR, it) }
    }
}
