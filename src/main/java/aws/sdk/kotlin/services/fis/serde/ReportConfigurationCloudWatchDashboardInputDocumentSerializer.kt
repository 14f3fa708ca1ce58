/*
 * Writes a single CloudWatch dashboard input as a JSON object holding its dashboardIdentifier. The
 * data sources list serializer calls it once for each element.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ReportConfigurationCloudWatchDashboardInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReportConfigurationCloudWatchDashboardInputDocument(serializer: Serializer, input: ReportConfigurationCloudWatchDashboardInput) {
    val DASHBOARDIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dashboardIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHBOARDIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written only when the identifier is non-null; otherwise the object has no
        // keys.
        input.dashboardIdentifier?.let { field(DASHBOARDIDENTIFIER_DESCRIPTOR, it) }
    }
}
