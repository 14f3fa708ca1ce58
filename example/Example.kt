// Runs the client's jobs against the service at FIS_ENDPOINT (default http://localhost:8099) and
// prints what each call returns.
package example

import aws.sdk.kotlin.services.fis.model.ActionsMode
import aws.sdk.kotlin.services.fis.model.ConflictException
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateReportConfigurationInput
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateRequest
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateStopConditionInput
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateTargetInput
import aws.sdk.kotlin.services.fis.model.CreateTargetAccountConfigurationRequest
import aws.sdk.kotlin.services.fis.model.DeleteExperimentTemplateRequest
import aws.sdk.kotlin.services.fis.model.EmptyTargetResolutionMode
import aws.sdk.kotlin.services.fis.model.ExperimentTemplate
import aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfigurationOutputsInput
import aws.sdk.kotlin.services.fis.model.ExperimentTemplateTargetInputFilter
import aws.sdk.kotlin.services.fis.model.ListTargetAccountConfigurationsRequest
import aws.sdk.kotlin.services.fis.model.ListTargetResourceTypesRequest
import aws.sdk.kotlin.services.fis.model.ReportConfigurationS3OutputInput
import aws.sdk.kotlin.services.fis.model.StartExperimentExperimentOptionsInput
import aws.sdk.kotlin.services.fis.model.StartExperimentRequest
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateActionInputItem
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateExperimentOptionsInput
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateLogConfigurationInput
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateReportConfigurationInput
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateRequest
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateStopConditionInput
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateTargetInput
import aws.sdk.kotlin.services.fis.model.UpdateTargetAccountConfigurationRequest
import aws.sdk.kotlin.services.fis.serde.CreateExperimentTemplateOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.CreateExperimentTemplateOperationSerializer
import aws.sdk.kotlin.services.fis.serde.CreateTargetAccountConfigurationOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.CreateTargetAccountConfigurationOperationSerializer
import aws.sdk.kotlin.services.fis.serde.DeleteExperimentTemplateOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.DeleteExperimentTemplateOperationSerializer
import aws.sdk.kotlin.services.fis.serde.ListTargetAccountConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.ListTargetAccountConfigurationsOperationSerializer
import aws.sdk.kotlin.services.fis.serde.ListTargetResourceTypesOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.ListTargetResourceTypesOperationSerializer
import aws.sdk.kotlin.services.fis.serde.StartExperimentOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.StartExperimentOperationSerializer
import aws.sdk.kotlin.services.fis.serde.UpdateExperimentTemplateOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.UpdateExperimentTemplateOperationSerializer
import aws.sdk.kotlin.services.fis.serde.UpdateTargetAccountConfigurationOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.UpdateTargetAccountConfigurationOperationSerializer
import aws.smithy.kotlin.runtime.http.operation.roundTrip

fun describe(template: ExperimentTemplate?) = template?.run {
    "$id: \"$description\", role $roleArn, targets ${targets?.mapValues { it.value.resourceType }}, " +
        "actions ${actions?.mapValues { it.value.actionId }}, stop conditions ${stopConditions?.map { it.source }}, " +
        "report bucket ${experimentReportConfiguration?.outputs?.s3Configuration?.bucketName}, tags $tags, " +
        "options ${experimentOptions?.emptyTargetResolutionMode?.value}, log schema ${logConfiguration?.logSchemaVersion}"
}

/** Calls [fetch] with each page's token, the first page's being null, until it returns no next token. */
fun forEachPage(fetch: (String?) -> String?) {
    var token: String? = null
    do token = fetch(token) while (token != null)
}

fun main() {
    val endpoint = System.getenv("FIS_ENDPOINT") ?: "http://localhost:8099"

    // 1. Create an experiment template.
    val created = roundTrip(endpoint, CreateExperimentTemplateOperationSerializer(), CreateExperimentTemplateOperationDeserializer(), CreateExperimentTemplateRequest {
        description = "Stop half of the web instances"
        roleArn = "arn:fis:standin:role/experiments"
        targets = mapOf("web" to CreateExperimentTemplateTargetInput {
            resourceType = "compute:instance"
            resourceTags = mapOf("tier" to "web")
            filters = listOf(ExperimentTemplateTargetInputFilter { path = "State.Name"; values = listOf("running") })
            selectionMode = "PERCENT(50)"
        })
        stopConditions = listOf(CreateExperimentTemplateStopConditionInput { source = "none" })
        experimentReportConfiguration = CreateExperimentTemplateReportConfigurationInput {
            outputs = ExperimentTemplateReportConfigurationOutputsInput {
                s3Configuration = ReportConfigurationS3OutputInput { bucketName = "reports"; prefix = "web" }
            }
            postExperimentDuration = "PT5M"
        }
        tags = mapOf("team" to "reliability")
    }).experimentTemplate!!
    println("Created template ${describe(created)}")

    // 2. List the target resource types, two at a time.
    forEachPage { token ->
        val page = roundTrip(endpoint, ListTargetResourceTypesOperationSerializer(), ListTargetResourceTypesOperationDeserializer(), ListTargetResourceTypesRequest {
            maxResults = 2
            nextToken = token
        })
        println("Target resource types: ${page.targetResourceTypes?.map { it.resourceType }}, next token ${page.nextToken}")
        page.nextToken
    }

    // 3. Update it: description, role, actions, targets, stop conditions, options, report and log configuration.
    val updated = roundTrip(endpoint, UpdateExperimentTemplateOperationSerializer(), UpdateExperimentTemplateOperationDeserializer(), UpdateExperimentTemplateRequest {
        id = created.id
        description = "Stop a third of the web instances"
        roleArn = "arn:fis:standin:role/experiments-v2"
        actions = mapOf("stop" to UpdateExperimentTemplateActionInputItem {
            actionId = "compute:stop-instances"
            parameters = mapOf("startInstancesAfterDuration" to "PT2M")
            targets = mapOf("Instances" to "web")
        })
        targets = mapOf("web" to UpdateExperimentTemplateTargetInput {
            resourceType = "compute:instance"
            resourceTags = mapOf("tier" to "web")
            selectionMode = "PERCENT(33)"
        })
        stopConditions = listOf(UpdateExperimentTemplateStopConditionInput { source = "none" })
        experimentOptions = UpdateExperimentTemplateExperimentOptionsInput { emptyTargetResolutionMode = EmptyTargetResolutionMode.Skip }
        experimentReportConfiguration = UpdateExperimentTemplateReportConfigurationInput {
            outputs = ExperimentTemplateReportConfigurationOutputsInput {
                s3Configuration = ReportConfigurationS3OutputInput { bucketName = "reports-v2" }
            }
        }
        logConfiguration = UpdateExperimentTemplateLogConfigurationInput { logSchemaVersion = 2 }
    }).experimentTemplate
    println("Updated template ${describe(updated)}")

    // 4. Start an experiment from it, with options and tags.
    val experiment = roundTrip(endpoint, StartExperimentOperationSerializer(), StartExperimentOperationDeserializer(), StartExperimentRequest {
        experimentTemplateId = created.id
        experimentOptions { actionsMode = ActionsMode.SkipAll }
        tags = mapOf("run" to "dry")
    }).experiment!!
    println("Started experiment ${experiment.id} from ${experiment.experimentTemplateId}: state ${experiment.state?.status?.value}, " +
        "actions mode ${experiment.experimentOptions?.actionsMode?.value}, tags ${experiment.tags}, actions ${experiment.actions?.keys}")

    // 5. Add two target accounts to the template, list them a page at a time and update one.
    for (account in listOf("111122223333", "444455556666")) {
        val configuration = roundTrip(endpoint, CreateTargetAccountConfigurationOperationSerializer(), CreateTargetAccountConfigurationOperationDeserializer(), CreateTargetAccountConfigurationRequest {
            experimentTemplateId = created.id
            accountId = account
            roleArn = "arn:fis:standin:role/target-$account"
        }).targetAccountConfiguration
        println("Created target account ${configuration?.accountId} with role ${configuration?.roleArn}")
    }
    forEachPage { token ->
        val page = roundTrip(endpoint, ListTargetAccountConfigurationsOperationSerializer(), ListTargetAccountConfigurationsOperationDeserializer(), ListTargetAccountConfigurationsRequest {
            experimentTemplateId = created.id
            maxResults = 1
            nextToken = token
        })
        println("Target accounts: ${page.targetAccountConfigurations?.map { it.accountId }}, next token ${page.nextToken}")
        page.nextToken
    }
    val changed = roundTrip(endpoint, UpdateTargetAccountConfigurationOperationSerializer(), UpdateTargetAccountConfigurationOperationDeserializer(), UpdateTargetAccountConfigurationRequest {
        experimentTemplateId = created.id
        accountId = "111122223333"
        description = "Payments account"
    }).targetAccountConfiguration
    println("Updated target account ${changed?.accountId}: \"${changed?.description}\", role ${changed?.roleArn}")
    try {
        roundTrip(endpoint, CreateTargetAccountConfigurationOperationSerializer(), CreateTargetAccountConfigurationOperationDeserializer(), CreateTargetAccountConfigurationRequest {
            experimentTemplateId = created.id
            accountId = "111122223333"
            roleArn = "arn:fis:standin:role/again"
        })
    } catch (e: ConflictException) {
        println("Creating the same account again: ConflictException: ${e.message}")
    }

    // 6. Delete the template; it comes back whole.
    val deleted = roundTrip(endpoint, DeleteExperimentTemplateOperationSerializer(), DeleteExperimentTemplateOperationDeserializer(), DeleteExperimentTemplateRequest {
        id = created.id
    }).experimentTemplate
    println("Deleted template ${describe(deleted)}")
}
