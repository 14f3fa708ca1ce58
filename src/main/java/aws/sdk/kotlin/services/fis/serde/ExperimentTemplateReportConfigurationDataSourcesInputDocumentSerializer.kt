/*
 * Writes the data sources input of a template report configuration as a JSON object whose single
 * key holds a list of dashboard objects. Each dashboard object is written by
 * serializeReportConfigurationCloudWatchDashboardInputDocument.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfigurationDataSourcesInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExperimentTemplateReportConfigurationDataSourcesInputDocument(serializer: Serializer, input: ExperimentTemplateReportConfigurationDataSourcesInput) {
    val CLOUDWATCHDASHBOARDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cloudWatchDashboards"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHDASHBOARDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list still writes the key, with
        // no elements.
        if (input.cloudWatchDashboards != null) {
            listField(CLOUDWATCHDASHBOARDS_DESCRIPTOR) {
                for (el0 in input.cloudWatchDashboards) {
                    // asSdkSerializable pairs each element with the dashboard serializer, so the
                    // list writer can emit it as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeReportConfigurationCloudWatchDashboardInputDocument))
                }
            }
        }
    }
}
