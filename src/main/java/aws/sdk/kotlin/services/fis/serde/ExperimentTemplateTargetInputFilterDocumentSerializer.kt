/*
 * Writes a template target filter input as a JSON object with an optional string path and an
 * optional list of string values.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentTemplateTargetInputFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExperimentTemplateTargetInputFilterDocument(serializer: Serializer, input: ExperimentTemplateTargetInputFilter) {
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATH_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null path leaves the key out rather than writing a JSON null.
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        // A non-null values list is written even when it is empty; for [a, b] the array holds "a"
        // and then "b".
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
    }
}
