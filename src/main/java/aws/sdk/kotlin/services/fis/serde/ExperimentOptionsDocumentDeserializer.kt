/*
 * Reads one JSON object into an ExperimentOptions. Three field descriptors name the JSON keys, and
 * the object descriptor registers them. A loop over the struct then matches each key it finds to
 * its descriptor and stores the converted value on the builder. Keys are accepted in any order,
 * keys that are not registered are skipped, and the builder is built only after the end of the
 * object.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.AccountTargeting
import aws.sdk.kotlin.services.fis.model.ActionsMode
import aws.sdk.kotlin.services.fis.model.EmptyTargetResolutionMode
import aws.sdk.kotlin.services.fis.model.ExperimentOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentOptionsDocument(deserializer: Deserializer): ExperimentOptions {
    val builder = ExperimentOptions.Builder()
    val ACCOUNTTARGETING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("accountTargeting"))
    val EMPTYTARGETRESOLUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("emptyTargetResolutionMode"))
    val ACTIONSMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionsMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTTARGETING_DESCRIPTOR)
        field(EMPTYTARGETRESOLUTIONMODE_DESCRIPTOR)
        field(ACTIONSMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each of the three values arrives as a JSON string and is turned into its enum
                // type by fromValue. If a key is repeated in the input, it is read again and the
                // later value replaces the earlier one.
                ACCOUNTTARGETING_DESCRIPTOR.index -> builder.accountTargeting = AccountTargeting.fromValue(deserializeString())
                EMPTYTARGETRESOLUTIONMODE_DESCRIPTOR.index -> builder.emptyTargetResolutionMode = EmptyTargetResolutionMode.fromValue(deserializeString())
                ACTIONSMODE_DESCRIPTOR.index -> builder.actionsMode = ActionsMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
