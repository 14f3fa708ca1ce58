/*
 * Turns one JSON experiment-template object into an ExperimentTemplate by reading its fields in
 * whatever order they arrive and copying each into a builder. Strings, timestamps, the tag map and
 * the long count are read inline. Nested objects, plus the values of the actions and targets maps
 * and the stopConditions list elements, go to sibling deserializers that read from the same
 * deserializer, so the stream advances through them. Fields missing from the JSON leave their
 * builder property untouched, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.ExperimentTemplate
import aws.sdk.kotlin.services.fis.model.ExperimentTemplateAction
import aws.sdk.kotlin.services.fis.model.ExperimentTemplateStopCondition
import aws.sdk.kotlin.services.fis.model.ExperimentTemplateTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The descriptors are rebuilt on every call. Each descriptor must be registered with
 * descriptorBuilder before OBJ_DESCRIPTOR is built, because the index it gets there is what the
 * when branches below match on.
 */
internal fun deserializeExperimentTemplateDocument(deserializer: Deserializer): ExperimentTemplate {
    val builder = ExperimentTemplate.Builder()
    // SerialKind tells the reader what shape to expect, and JsonSerialName gives the exact,
    // case-sensitive key matched against the incoming object.
    val actionsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("actions"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val experimentOptionsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentOptions"))
    val experimentReportConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentReportConfiguration"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val lastUpdateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val logConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val roleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val stopConditionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stopConditions"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val targetAccountConfigurationsCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("targetAccountConfigurationsCount"))
    val targetsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("targets"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(actionsDescriptor)
    descriptorBuilder.field(arnDescriptor)
    descriptorBuilder.field(creationTimeDescriptor)
    descriptorBuilder.field(descriptionDescriptor)
    descriptorBuilder.field(experimentOptionsDescriptor)
    descriptorBuilder.field(experimentReportConfigurationDescriptor)
    descriptorBuilder.field(idDescriptor)
    descriptorBuilder.field(lastUpdateTimeDescriptor)
    descriptorBuilder.field(logConfigurationDescriptor)
    descriptorBuilder.field(roleArnDescriptor)
    descriptorBuilder.field(stopConditionsDescriptor)
    descriptorBuilder.field(tagsDescriptor)
    descriptorBuilder.field(targetAccountConfigurationsCountDescriptor)
    descriptorBuilder.field(targetsDescriptor)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    // findNextFieldIndex returns the matching descriptor's index, null at the end of the object,
    // and an index no branch names for keys outside OBJ_DESCRIPTOR, which go to else.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                actionsDescriptor.index -> {
                    // A fresh map is made for each occurrence, so if "actions" appears twice, the
                    // second map replaces the first instead of merging with it. An empty JSON
                    // object yields an empty map, not null.
                    val col0 = mutableMapOf<String, ExperimentTemplateAction>()
                    deserializeMap(actionsDescriptor) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null as an entry value throws DeserializationException, so
                            // the map never holds null actions.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'actions'.")
                            val entry0 = deserializeExperimentTemplateActionDocument(deserializer)
                            // A repeated key overwrites the earlier entry, so {"a":X,"a":Y} leaves
                            // the single entry a -> Y.
                            col0[key0] = entry0
                        }
                    }
                    builder.actions = col0
                }
                arnDescriptor.index -> builder.arn = deserializeString()
                // Timestamps arrive as numbers of seconds since the Unix epoch; for example, 90
                // becomes the instant 90 seconds after the epoch.
                creationTimeDescriptor.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                descriptionDescriptor.index -> builder.description = deserializeString()
                // The nested deserializer works on the same stream and consumes the whole nested
                // object before control returns to this loop.
                experimentOptionsDescriptor.index -> builder.experimentOptions = deserializeExperimentTemplateExperimentOptionsDocument(deserializer)
                experimentReportConfigurationDescriptor.index -> builder.experimentReportConfiguration = deserializeExperimentTemplateReportConfigurationDocument(deserializer)
                idDescriptor.index -> builder.id = deserializeString()
                lastUpdateTimeDescriptor.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                logConfigurationDescriptor.index -> builder.logConfiguration = deserializeExperimentTemplateLogConfigurationDocument(deserializer)
                roleArnDescriptor.index -> builder.roleArn = deserializeString()
                // A new list is built each time, and elements keep their JSON order. A repeated
                // "stopConditions" key replaces the earlier list.
                stopConditionsDescriptor.index -> {
                    val col1 = mutableListOf<ExperimentTemplateStopCondition>()
                    deserializeList(stopConditionsDescriptor) {
                        while (hasNextElement()) {
                            // A null element is rejected the same way as a null map value, instead
                            // of being skipped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'stopConditions'.")
                            val el0 = deserializeExperimentTemplateStopConditionDocument(deserializer)
                            col1.add(el0)
                        }
                    }
                    builder.stopConditions = col1
                }
                tagsDescriptor.index -> {
                    val col2 = mutableMapOf<String, String>()
                    deserializeMap(tagsDescriptor) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Tag values are plain strings read inline; a null tag value throws
                            // instead of being stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val entry1 = deserializeString()
                            col2[key0] = entry1
                        }
                    }
                    builder.tags = col2
                }
                // The count is read as a Long, so values beyond Int range are kept.
                targetAccountConfigurationsCountDescriptor.index -> builder.targetAccountConfigurationsCount = deserializeLong()
                targetsDescriptor.index -> {
                    val col3 = mutableMapOf<String, ExperimentTemplateTarget>()
                    deserializeMap(targetsDescriptor) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Target values follow the same rules as actions: a null value throws,
                            // and a duplicate key keeps the last entry.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'targets'.")
                            val entry2 = deserializeExperimentTemplateTargetDocument(deserializer)
                            col3[key0] = entry2
                        }
                    }
                    builder.targets = col3
                }
                // null ends the loop at the closing brace. Unknown keys fall through to skipValue,
                // so extra fields in the response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after every present field has been copied in, just before build
    // produces the result.
    builder.correctErrors()
    return builder.build()
}
