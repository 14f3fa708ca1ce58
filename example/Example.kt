// Runs the client's operations against the service at FIS_ENDPOINT (default http://localhost:8099) and
// prints what each call returns.
package example

import aws.sdk.kotlin.services.fis.model.*
import aws.sdk.kotlin.services.fis.serde.*
import aws.smithy.kotlin.runtime.http.operation.roundTrip

/**
 * Returns null when template is null, and the callers print that as "null". Otherwise it builds
 * one line from the template's fields. Each nested read uses a safe call, so a missing part such
 * as the report configuration shows as "null" instead of throwing. Maps show only their keys, stop
 * conditions only their sources, and the empty-target mode prints by its Kotlin name, e.g. Skip.
 */
fun describe(template: ExperimentTemplate?) = template?.run {
    "$id: \"$description\", role $roleArn, targets ${targets?.keys}, actions ${actions?.keys}, " +
        "report bucket ${experimentReportConfiguration?.outputs?.s3Configuration?.bucketName}, tags $tags, " +
        "stop conditions ${stopConditions?.map { it.source }}, options ${experimentOptions?.emptyTargetResolutionMode}, log schema ${logConfiguration?.logSchemaVersion}"
}

/** Calls [fetch] with each page's token, the first page's being null, until it returns no next token. */
fun forEachPage(fetch: (String?) -> String?) {
    var token: String? = null
    // The do-while runs fetch once before it tests anything, so a listing that fits on one page
    // costs exactly one call. Each returned token is passed straight into the next call.
    do token = fetch(token) while (token != null)
}

fun main() {
    // getenv returns null only when the variable is unset, and only then does the default apply.
    val endpoint = System.getenv("FIS_ENDPOINT") ?: "http://localhost:8099"

    // 1. Create an experiment template.
    val created = roundTrip(endpoint, CreateExperimentTemplateOperationSerializer(), CreateExperimentTemplateOperationDeserializer(), CreateExperimentTemplateRequest {
        description = "Stop half of the web instances"
        roleArn = "arn:fis:standin:role/experiments"
        targets = mapOf("web" to CreateExperimentTemplateTargetInput {
            resourceType = "compute:instance"
            filters = listOf(ExperimentTemplateTargetInputFilter { path = "State.Name"; values = listOf("running") })
            // selectionMode is a plain string that nothing here parses. The target input's
            // constructor throws if it, or resourceType, is left null.
            selectionMode = "PERCENT(50)"
        })
        // source is required by the stop condition's constructor, so leaving it out throws before
        // any request is sent.
        stopConditions = listOf(CreateExperimentTemplateStopConditionInput { source = "none" })
        experimentReportConfiguration = CreateExperimentTemplateReportConfigurationInput {
            outputs = ExperimentTemplateReportConfigurationOutputsInput { s3Configuration = ReportConfigurationS3OutputInput { bucketName = "reports" } }
        }
        tags = mapOf("team" to "reliability")
    }).experimentTemplate!!
    // The !! above throws a NullPointerException if the response holds no template, which stops
    // main before any later step reads created.id.
    println("Created template ${describe(created)}")

    // 2. List the target resource types, two at a time.
    forEachPage { token ->
        val page = roundTrip(endpoint, ListTargetResourceTypesOperationSerializer(), ListTargetResourceTypesOperationDeserializer(), ListTargetResourceTypesRequest { maxResults = 2; nextToken = token })
        // maxResults = 2 asks for pages of at most two types, so a longer listing takes several
        // calls through forEachPage.
        println("Target resource types: ${page.targetResourceTypes?.map { it.resourceType }}")
        page.nextToken
    }

    // 3. Update it.
    val updated = roundTrip(endpoint, UpdateExperimentTemplateOperationSerializer(), UpdateExperimentTemplateOperationDeserializer(), UpdateExperimentTemplateRequest {
        // created.id comes from step 1. The update, start, account and delete steps all key on
        // that same id.
        id = created.id
        description = "Stop a third of the web instances"
        roleArn = "arn:fis:standin:role/experiments-v2"
        // The value "web" in the action's targets map is the same key used in the targets map on
        // the next line.
        actions = mapOf("stop" to UpdateExperimentTemplateActionInputItem { actionId = "compute:stop-instances"; targets = mapOf("Instances" to "web") })
        targets = mapOf("web" to UpdateExperimentTemplateTargetInput { resourceType = "compute:instance"; selectionMode = "PERCENT(33)" })
        stopConditions = listOf(UpdateExperimentTemplateStopConditionInput { source = "none" })
        experimentOptions = UpdateExperimentTemplateExperimentOptionsInput { emptyTargetResolutionMode = EmptyTargetResolutionMode.Skip }
        experimentReportConfiguration = UpdateExperimentTemplateReportConfigurationInput {
            outputs = ExperimentTemplateReportConfigurationOutputsInput { s3Configuration = ReportConfigurationS3OutputInput { bucketName = "reports-v2" } }
        }
        logConfiguration = UpdateExperimentTemplateLogConfigurationInput { logSchemaVersion = 2 }
    }).experimentTemplate
    // updated is nullable, so describe prints null if the response holds no template.
    println("Updated template ${describe(updated)}")

    // 4. Start an experiment from it, with options and tags.
    val start = StartExperimentRequest {
        // Each call in this step starts from the template made in step 1, not from the updated
        // response.
        experimentTemplateId = created.id
        experimentOptions { actionsMode = ActionsMode.SkipAll }
        tags = mapOf("run" to "dry")
    }
    // The request is kept in start so the same object can be both printed and sent.
    println("Sent $start\nGot ${roundTrip(endpoint, StartExperimentOperationSerializer(), StartExperimentOperationDeserializer(), start)}")

    // 5. Add two target accounts to the template, list them a page at a time and update one.
    for (account in listOf("111122223333", "444455556666")) {
        // This runs once per account in the list, so two configurations are created, one call
        // each.
        val configuration = roundTrip(endpoint, CreateTargetAccountConfigurationOperationSerializer(), CreateTargetAccountConfigurationOperationDeserializer(), CreateTargetAccountConfigurationRequest {
            experimentTemplateId = created.id
            accountId = account
            // The account id is spliced into the role string, e.g. "111122223333" gives a role
            // ending in "target-111122223333".
            roleArn = "arn:fis:standin:role/target-$account"
        }).targetAccountConfiguration
        println("Created target account ${configuration?.accountId} with role ${configuration?.roleArn}")
    }
    forEachPage { token ->
        val page = roundTrip(endpoint, ListTargetAccountConfigurationsOperationSerializer(), ListTargetAccountConfigurationsOperationDeserializer(), ListTargetAccountConfigurationsRequest {
            experimentTemplateId = created.id
            // maxResults = 1 asks for one configuration per page, so forEachPage makes a separate
            // call for each page the service returns.
            maxResults = 1
            nextToken = token
        })
        println("Target accounts: ${page.targetAccountConfigurations?.map { it.accountId }}")
        page.nextToken
    }
    val changed = roundTrip(endpoint, UpdateTargetAccountConfigurationOperationSerializer(), UpdateTargetAccountConfigurationOperationDeserializer(), UpdateTargetAccountConfigurationRequest {
        experimentTemplateId = created.id
        // Only the first account is changed, and only its description is set.
        accountId = "111122223333"
        description = "Payments account"
    }).targetAccountConfiguration
    println("Updated target account ${changed?.accountId}: \"${changed?.description}\"")

    // 6. Delete the template; it comes back whole.
    val deleted = roundTrip(endpoint, DeleteExperimentTemplateOperationSerializer(), DeleteExperimentTemplateOperationDeserializer(), DeleteExperimentTemplateRequest { id = created.id }).experimentTemplate
    // deleted is nullable, and describe turns a missing template into null.
    println("Deleted template ${describe(deleted)}")
}
