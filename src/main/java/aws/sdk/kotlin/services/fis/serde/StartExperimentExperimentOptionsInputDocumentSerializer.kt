/*
 * Writes a StartExperimentExperimentOptionsInput as a JSON object whose only possible key is
 * "actionsMode"; the start request serializer hands it the experimentOptions value.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.StartExperimentExperimentOptionsInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartExperimentExperimentOptionsInputDocument(serializer: Serializer, input: StartExperimentExperimentOptionsInput) {
    val ACTIONSMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionsMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONSMODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its value string, and a null actionsMode leaves the key out, giving
        // an empty object.
        input.actionsMode?.let { field(ACTIONSMODE_DESCRIPTOR, it.value) }
    }
}
