/*
 * Reads one JSON object describing an experiment into an Experiment model. Field descriptors are
 * declared, registered in an object descriptor, and then matched by index as the object's fields
 * arrive, in whatever order the input gives them. Scalar fields are read directly. Nested
 * structures, and the values of the actions, targets and stop-condition collections, go to other
 * document deserializers that read from the same deserializer. Each map or list is gathered into a
 * fresh collection and assigned to the builder whole, and the builder is finished only after the
 * closing of the object is reached.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.Experiment
import aws.sdk.kotlin.services.fis.model.ExperimentAction
import aws.sdk.kotlin.services.fis.model.ExperimentStopCondition
import aws.sdk.kotlin.services.fis.model.ExperimentTarget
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
 * Expects the deserializer to be positioned at the start of an object. Every nested call below
 * reads from this same deserializer, so each one must consume exactly its own value before the
 * loop asks for the next field.
 */
internal fun deserializeExperimentDocument(deserializer: Deserializer): Experiment {
    val builder = Experiment.Builder()
    // Each descriptor's index is what findNextFieldIndex returns for that field, so a descriptor
    // only takes part in the dispatch below once it is registered in objDescriptor.
    val actionsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("actions"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // Timestamp descriptors pair with deserializeInstant calls that read the value as epoch
    // seconds, so a JSON number such as 1.5 becomes an Instant one and a half seconds after the
    // epoch.
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val endTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val experimentOptionsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentOptions"))
    val experimentReportDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentReport"))
    val experimentReportConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("experimentReportConfiguration"))
    val experimentTemplateIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("experimentTemplateId"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val logConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val roleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val startTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val stateDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val stopConditionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stopConditions"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // This count is read as a Long, so a JSON number beyond the Long range cannot be stored in
    // this field.
    val targetAccountConfigurationsCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("targetAccountConfigurationsCount"))
    val targetsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("targets"))
    // The fields registered here must match the index branches of the when below; a descriptor
    // left out would have no index to match.
    val objDescriptor = SdkObjectDescriptor.build {
        field(actionsDescriptor)
        field(arnDescriptor)
        field(creationTimeDescriptor)
        field(endTimeDescriptor)
        field(experimentOptionsDescriptor)
        field(experimentReportDescriptor)
        field(experimentReportConfigurationDescriptor)
        field(experimentTemplateIdDescriptor)
        field(idDescriptor)
        field(logConfigurationDescriptor)
        field(roleArnDescriptor)
        field(startTimeDescriptor)
        field(stateDescriptor)
        field(stopConditionsDescriptor)
        field(tagsDescriptor)
        field(targetAccountConfigurationsCountDescriptor)
        field(targetsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Fields are handled one per pass until findNextFieldIndex reports the end of the object
        // with null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                actionsDescriptor.index -> {
                    // The map is built locally and assigned in one step, so builder.actions is
                    // replaced rather than merged if the key appears twice. A key repeated inside
                    // the map keeps the last value put, because put overwrites.
                    builder.actions = buildMap<String, ExperimentAction> {
                        deserializer.deserializeMap(actionsDescriptor) {
                            while (hasNextEntry()) {
                                val k0 = key()
                                // A null entry value aborts the whole read with
                                // DeserializationException, so no Experiment is returned when any
                                // action value is missing.
                                val v0 = if (nextHasValue()) {
                                    deserializeExperimentActionDocument(deserializer)
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'actions'.")
                                }
                                put(k0, v0)
                            }
                        }
                    }
                }
                arnDescriptor.index -> builder.arn = deserializeString()
                creationTimeDescriptor.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                endTimeDescriptor.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested deserializer consumes the entire sub-object, leaving the stream at
                // the next field of this object.
                experimentOptionsDescriptor.index -> builder.experimentOptions = deserializeExperimentOptionsDocument(deserializer)
                experimentReportDescriptor.index -> builder.experimentReport = deserializeExperimentReportDocument(deserializer)
                experimentReportConfigurationDescriptor.index -> builder.experimentReportConfiguration = deserializeExperimentReportConfigurationDocument(deserializer)
                experimentTemplateIdDescriptor.index -> builder.experimentTemplateId = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                logConfigurationDescriptor.index -> builder.logConfiguration = deserializeExperimentLogConfigurationDocument(deserializer)
                roleArnDescriptor.index -> builder.roleArn = deserializeString()
                startTimeDescriptor.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                stateDescriptor.index -> builder.state = deserializeExperimentStateDocument(deserializer)
                // Elements are appended in input order; a null element fails the whole read, the
                // same way a null map value does.
                stopConditionsDescriptor.index -> builder.stopConditions = buildList<ExperimentStopCondition> {
                    deserializer.deserializeList(stopConditionsDescriptor) {
                        while (hasNextElement()) {
                            val col0 = if (nextHasValue()) {
                                deserializeExperimentStopConditionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'stopConditions'.")
                            }
                            add(col0)
                        }
                    }
                }
                // Tag values are plain strings, but a null value is still rejected with
                // DeserializationException rather than stored.
                tagsDescriptor.index -> builder.tags = buildMap<String, String> {
                    deserializer.deserializeMap(tagsDescriptor) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }
                            put(k0, v0)
                        }
                    }
                }
                // A missing count leaves the builder's own default untouched, because only fields
                // that are present reach their branch.
                targetAccountConfigurationsCountDescriptor.index -> builder.targetAccountConfigurationsCount = deserializeLong()
                // Targets follow the same pattern as actions: keys are read as strings and each
                // value is handed to the target deserializer.
                targetsDescriptor.index -> builder.targets = buildMap<String, ExperimentTarget> {
                    deserializer.deserializeMap(targetsDescriptor) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeExperimentTargetDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'targets'.")
                            }
                            put(k0, v0)
                        }
                    }
                }
                // Null ends the loop at the close of the object; any index with no branch falls
                // through to skipValue, which consumes that field's value so the next lookup
                // starts at the following field.
                null -> break@loop // end of object
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every present field has been read and before build
    // creates the Experiment.
    builder.correctErrors()
    return builder.build()
}
