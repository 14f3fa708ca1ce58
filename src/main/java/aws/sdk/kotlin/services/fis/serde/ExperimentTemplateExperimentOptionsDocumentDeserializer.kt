/*
 * Reads the experimentOptions JSON object into ExperimentTemplateExperimentOptions, turning its
 * two string-valued enum fields into enum values and skipping any other keys.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.AccountTargeting
import aws.sdk.kotlin.services.fis.model.EmptyTargetResolutionMode
import aws.sdk.kotlin.services.fis.model.ExperimentTemplateExperimentOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Called for the template's experimentOptions field with the caller's deserializer, so it starts
 * at the nested object and returns once that object's closing brace has been consumed.
 */
internal fun deserializeExperimentTemplateExperimentOptionsDocument(deserializer: Deserializer): ExperimentTemplateExperimentOptions {
    val builder = ExperimentTemplateExperimentOptions.Builder()
    // Both fields are declared as Enum kind but are read below as strings.
    val accountTargetingDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("accountTargeting"))
    val emptyTargetResolutionModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("emptyTargetResolutionMode"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(accountTargetingDescriptor)
    descriptorBuilder.field(emptyTargetResolutionModeDescriptor)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enum values travel as JSON strings; the raw text is passed to fromValue to get
                // the enum value.
                accountTargetingDescriptor.index -> builder.accountTargeting = AccountTargeting.fromValue(deserializeString())
                emptyTargetResolutionModeDescriptor.index -> builder.emptyTargetResolutionMode = EmptyTargetResolutionMode.fromValue(deserializeString())
                // The loop stops at the end of the object. Any key other than the two declared
                // ones is skipped, which leaves its builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // As in the template deserializer, correctErrors runs after all fields have been read and just
    // before build.
    builder.correctErrors()
    return builder.build()
}
