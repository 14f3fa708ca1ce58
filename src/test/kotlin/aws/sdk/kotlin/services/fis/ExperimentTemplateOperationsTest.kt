/*
 * Tests the experiment-template and experiment operations through their serializers and
 * deserializers, via StandIn. Each test builds a request, gets back the typed response or
 * exception, and checks fields that were sent or that the service fills in. The create helper is
 * the shared starting point: update, delete and start all call it first, so they fail if create
 * fails. Error handling is tested both through create and by feeding raw status codes and bodies
 * to the create deserializer through StandIn.answer.
 */
package aws.sdk.kotlin.services.fis

import aws.sdk.kotlin.services.fis.model.ActionsMode
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateReportConfigurationInput
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateRequest
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateStopConditionInput
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateTargetInput
import aws.sdk.kotlin.services.fis.model.DeleteExperimentTemplateRequest
import aws.sdk.kotlin.services.fis.model.EmptyTargetResolutionMode
import aws.sdk.kotlin.services.fis.model.ExperimentStatus
import aws.sdk.kotlin.services.fis.model.ExperimentTemplate
import aws.sdk.kotlin.services.fis.model.ExperimentTemplateReportConfigurationOutputsInput
import aws.sdk.kotlin.services.fis.model.ExperimentTemplateTargetInputFilter
import aws.sdk.kotlin.services.fis.model.FisException
import aws.sdk.kotlin.services.fis.model.ListTargetResourceTypesRequest
import aws.sdk.kotlin.services.fis.model.ReportConfigurationS3OutputInput
import aws.sdk.kotlin.services.fis.model.ResourceNotFoundException
import aws.sdk.kotlin.services.fis.model.StartExperimentRequest
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateActionInputItem
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateExperimentOptionsInput
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateLogConfigurationInput
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateRequest
import aws.sdk.kotlin.services.fis.model.UpdateExperimentTemplateTargetInput
import aws.sdk.kotlin.services.fis.model.ValidationException
import aws.sdk.kotlin.services.fis.serde.CreateExperimentTemplateOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.CreateExperimentTemplateOperationSerializer
import aws.sdk.kotlin.services.fis.serde.DeleteExperimentTemplateOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.DeleteExperimentTemplateOperationSerializer
import aws.sdk.kotlin.services.fis.serde.ListTargetResourceTypesOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.ListTargetResourceTypesOperationSerializer
import aws.sdk.kotlin.services.fis.serde.StartExperimentOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.StartExperimentOperationSerializer
import aws.sdk.kotlin.services.fis.serde.UpdateExperimentTemplateOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.UpdateExperimentTemplateOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ExperimentTemplateOperationsTest {
    /**
     * Creates one fully populated template and returns it. roleArn defaults to a value, and one
     * test passes null to provoke a validation failure. The !! fails the test if no template comes
     * back.
     */
    private fun create(roleArn: String? = "arn:role") = StandIn.call(CreateExperimentTemplateOperationSerializer(), CreateExperimentTemplateOperationDeserializer(), CreateExperimentTemplateRequest {
        description = "stop web"
        this.roleArn = roleArn
        targets = mapOf("web" to CreateExperimentTemplateTargetInput {
            resourceType = "compute:instance"
            filters = listOf(ExperimentTemplateTargetInputFilter { path = "State.Name"; values = listOf("running") })
            selectionMode = "ALL"
        })
        stopConditions = listOf(CreateExperimentTemplateStopConditionInput { source = "none" })
        experimentReportConfiguration = CreateExperimentTemplateReportConfigurationInput {
            outputs = ExperimentTemplateReportConfigurationOutputsInput { s3Configuration = ReportConfigurationS3OutputInput { bucketName = "reports" } }
        }
        tags = mapOf("team" to "sre")
    }).experimentTemplate!!

    /**
     * Deletes by id and returns the template that the response carries.
     */
    private fun delete(id: String?) = StandIn.call(DeleteExperimentTemplateOperationSerializer(), DeleteExperimentTemplateOperationDeserializer(), DeleteExperimentTemplateRequest { this.id = id }).experimentTemplate!!

    /**
     * Pairs a raw status and body with the create deserializer alone, so error mapping can be
     * tested on hand-written bodies.
     */
    private fun createFrom(status: Int, body: String) = StandIn.answer(CreateExperimentTemplateOperationDeserializer(), status, body)

    @Test
    fun `create returns the template with its targets, stop conditions, report configuration and tags`() {
        val template = create()
        // creationTime is not in the request, so a non-null value shows the response carries
        // fields the service sets.
        assertNotNull(template.creationTime)
        assertEquals("compute:instance", template.targets!!["web"]!!.resourceType)
        assertEquals("none", template.stopConditions!!.single().source)
        assertEquals("reports", template.experimentReportConfiguration!!.outputs!!.s3Configuration!!.bucketName)
        assertEquals(mapOf("team" to "sre"), template.tags)
    }

    @Test
    fun `update replaces the fields it is given`() {
        val template = StandIn.call(UpdateExperimentTemplateOperationSerializer(), UpdateExperimentTemplateOperationDeserializer(), UpdateExperimentTemplateRequest {
            // Each update starts from a new template made by create.
            id = create().id
            description = "stop api"
            actions = mapOf("stop" to UpdateExperimentTemplateActionInputItem { actionId = "compute:stop"; targets = mapOf("Instances" to "api"); startAfter = listOf("wait") })
            targets = mapOf("api" to UpdateExperimentTemplateTargetInput { resourceType = "compute:instance"; resourceArns = listOf("arn:i-1") })
            experimentOptions = UpdateExperimentTemplateExperimentOptionsInput { emptyTargetResolutionMode = EmptyTargetResolutionMode.Skip }
            logConfiguration = UpdateExperimentTemplateLogConfigurationInput { logSchemaVersion = 2 }
        }).experimentTemplate!!
        assertEquals("stop api", template.description)
        assertEquals(listOf("wait"), template.actions!!["stop"]!!.startAfter)
        assertEquals(listOf("arn:i-1"), template.targets!!["api"]!!.resourceArns)
        assertEquals(EmptyTargetResolutionMode.Skip, template.experimentOptions!!.emptyTargetResolutionMode)
        assertEquals(2, template.logConfiguration!!.logSchemaVersion)
        // roleArn is absent from the update, yet the template still has create's value, so omitted
        // fields are kept.
        assertEquals("arn:role", template.roleArn)
    }

    @Test
    fun `delete returns the whole template, then the id is unknown`() {
        val template = create()
        // Delete returns the removed template in full, so its id and tags match what create
        // returned.
        val deleted = delete(template.id)
        assertEquals(template.id, deleted.id)
        assertEquals(template.tags, deleted.tags)
        // A second delete of the same id must fail as not found.
        assertThrows<ResourceNotFoundException> { delete(template.id) }
    }

    @Test
    fun `start returns the experiment with its state, options and tags`() {
        fun start(id: String?) = StandIn.call(StartExperimentOperationSerializer(), StartExperimentOperationDeserializer(), StartExperimentRequest {
            experimentTemplateId = id
            // The experimentOptions builder block sets actionsMode, which the start serializer
            // writes as "actionsMode".
            experimentOptions { actionsMode = ActionsMode.SkipAll }
            tags = mapOf("run" to "1")
        }).experiment!!
        val template = create()
        val experiment = start(template.id)
        // A just-started experiment reports Initiating, and its targets mirror the template's, so
        // "web" has create's resource type.
        assertEquals(ExperimentStatus.Initiating, experiment.state!!.status)
        assertEquals(ActionsMode.SkipAll, experiment.experimentOptions!!.actionsMode)
        assertEquals(mapOf("run" to "1"), experiment.tags)
        assertEquals("compute:instance", experiment.targets!!["web"]!!.resourceType)
        // An id that create never returned gives ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> { start("EXT-none") }
    }

    @Test
    fun `target resource types come a page at a time`() {
        val types = mutableListOf<String>()
        var token: String? = null
        do {
            // Each page asks for at most two types and passes on the previous page's token; the
            // loop ends when no token comes back.
            val page = StandIn.call(ListTargetResourceTypesOperationSerializer(), ListTargetResourceTypesOperationDeserializer(), ListTargetResourceTypesRequest { maxResults = 2; nextToken = token })
            assert(page.targetResourceTypes!!.size <= 2)
            types += page.targetResourceTypes!!.map { it.resourceType!! }
            token = page.nextToken
        } while (token != null)
        // Five distinct types at two per page need at least three pages, for example 2 + 2 + 1.
        assertEquals(5, types.toSet().size)
    }

    @Test
    fun `error responses reach the right exception`() {
        // Leaving out roleArn must end in ValidationException.
        assertThrows<ValidationException> { create(roleArn = null) }
        // A 500 with a body that is not JSON still gives an FisException, with a non-null cause.
        val unparsed = assertThrows<FisException> { createFrom(500, "<html>") }
        assertNotNull(unparsed.cause)
        // The test expects a 429 with code ThrottlingException to give the base FisException
        // itself, not a subclass, carrying the body's message.
        val unknown = assertThrows<FisException> { createFrom(429, """{"code": "ThrottlingException", "message": "slow down"}""") }
        assertEquals(FisException::class, unknown::class)
        assertEquals("slow down", unknown.message)
        // A success status with null inside stopConditions fails during parsing with
        // DeserializationException instead of being mapped to a service error.
        assertThrows<DeserializationException> { createFrom(200, """{"experimentTemplate": {"stopConditions": [null]}}""") }
    }

    @Test
    fun `a missing client token is filled with a fresh token`() {
        // Serializes an empty request with a new ExecutionContext and reads clientToken out of the
        // JSON body text with a regex.
        fun token() = (CreateExperimentTemplateOperationSerializer().serialize(ExecutionContext(), CreateExperimentTemplateRequest {}).body as HttpBody.Bytes)
            .bytes.decodeToString().let { Regex("\"clientToken\":\"([^\"]+)\"").find(it)!!.groupValues[1] }
        // Two serializations of a request with no token must carry different generated tokens.
        assertNotEquals(token(), token())
    }
}
