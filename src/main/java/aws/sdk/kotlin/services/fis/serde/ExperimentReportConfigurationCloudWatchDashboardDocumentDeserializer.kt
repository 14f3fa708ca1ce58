/*
 * Reads a JSON object with one string key, dashboardIdentifier, into an
 * ExperimentReportConfigurationCloudWatchDashboard. The loop reads that key's value, skips any
 * other key and stops when findNextFieldIndex reports no more fields. The data sources
 * deserializer calls it once for each element of its list.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentReportConfigurationCloudWatchDashboard
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentReportConfigurationCloudWatchDashboardDocument(deserializer: Deserializer): ExperimentReportConfigurationCloudWatchDashboard {
    val builder = ExperimentReportConfigurationCloudWatchDashboard.Builder()
    val DASHBOARDIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dashboardIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHBOARDIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DASHBOARDIDENTIFIER_DESCRIPTOR.index -> builder.dashboardIdentifier = deserializeString()
                // A null index marks the end of the object; without this break the loop would
                // never finish.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
