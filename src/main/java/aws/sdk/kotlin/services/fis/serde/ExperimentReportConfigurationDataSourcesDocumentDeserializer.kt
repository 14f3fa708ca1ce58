/*
 * Reads the data sources part of a report configuration, whose only known key holds a list of
 * dashboard objects. Each list element is passed to the single-dashboard deserializer, and the
 * resulting list is stored on the builder. Other keys are skipped, and the object is built once
 * the loop reaches the end.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentReportConfigurationDataSources
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperimentReportConfigurationDataSourcesDocument(deserializer: Deserializer): ExperimentReportConfigurationDataSources {
    val builder = ExperimentReportConfigurationDataSources.Builder()
    val CLOUDWATCHDASHBOARDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cloudWatchDashboards"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHDASHBOARDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For input {"cloudWatchDashboards":[{"dashboardIdentifier":"a"},{}]} this gives a
                // list of two dashboard objects, kept in input order.
                CLOUDWATCHDASHBOARDS_DESCRIPTOR.index -> builder.cloudWatchDashboards = deserializeDocumentList(CLOUDWATCHDASHBOARDS_DESCRIPTOR) { deserializeExperimentReportConfigurationCloudWatchDashboardDocument(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
