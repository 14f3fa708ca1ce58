/*
 * Writes an UpdateExperimentTemplateExperimentOptionsInput as a JSON object with at most the key
 * "emptyTargetResolutionMode".
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateExperimentOptionsInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateExperimentTemplateExperimentOptionsInputDocument(serializer: Serializer, input: UpdateExperimentTemplateExperimentOptionsInput) {
    val EMPTYTARGETRESOLUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("emptyTargetResolutionMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMPTYTARGETRESOLUTIONMODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null mode writes an empty object; otherwise the enum's value string is sent, and the
        // update test expects Skip to come back on the returned template.
        input.emptyTargetResolutionMode?.let { field(EMPTYTARGETRESOLUTIONMODE_DESCRIPTOR, it.value) }
    }
}
