/*
 * Checks that the FIS model types behave as values. DSL builders set nested structures, `copy`
 * takes an optional block that changes the copy, and `equals`, `hashCode` and `toString` follow
 * field contents. The first test builds objects in memory. The second feeds a canned
 * start-experiment JSON body with status 200 straight into the operation deserializer through
 * `StandIn.answer`, so no request is sent.
 */
package aws.sdk.kotlin.services.fis

import aws.sdk.kotlin.services.fis.model.ActionsMode
import aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfiguration
import aws.sdk.kotlin.services.fis.model.ExperimentTargetAccountConfigurationSummary
import aws.sdk.kotlin.services.fis.model.ExperimentTargetFilter
import aws.sdk.kotlin.services.fis.model.SafetyLever
import aws.sdk.kotlin.services.fis.model.SafetyLeverStatus
import aws.sdk.kotlin.services.fis.model.StartExperimentRequest
import aws.sdk.kotlin.services.fis.model.StartExperimentResponse
import aws.sdk.kotlin.services.fis.serde.StartExperimentOperationDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class ModelTypesTest {
    @Test
    fun `model types build, copy and compare by value`() {
        val lever = SafetyLever { id = "lever"; state { status = SafetyLeverStatus.fromValue("engaged"); reason = "maintenance" } }
        assertEquals(SafetyLeverStatus.Engaged, lever.state!!.status)
        // `fromValue` matches case-sensitively: "engaged" gives `Engaged`, while "Engaged" falls
        // through to `SdkUnknown` holding the raw string, and two `SdkUnknown` values with the
        // same string are equal.
        assertEquals(SafetyLeverStatus.SdkUnknown("Engaged"), SafetyLeverStatus.fromValue("Engaged"))
        assertEquals(lever, lever.copy())
        assertEquals(lever.hashCode(), lever.copy().hashCode())
        // Changing only the nested status in a copy breaks equality, so `equals` compares nested
        // structures by content.
        assertNotEquals(lever, lever.copy { state { status = SafetyLeverStatus.Disengaged } })

        val filter = ExperimentTargetFilter { path = "State.Name"; values = listOf("running") }
        assertEquals(filter, ExperimentTargetFilter { path = "State.Name"; values = listOf("running") })
        assertNotEquals(filter, filter.copy { values = listOf("stopped") })

        val account = ExperimentTargetAccountConfiguration { accountId = "111"; roleArn = "arn:role" }
        // Equal fields are not enough across types: a configuration and its summary with the same
        // account and role stay unequal.
        assertNotEquals(account as Any, ExperimentTargetAccountConfigurationSummary { accountId = "111"; roleArn = "arn:role" })

        val request = StartExperimentRequest { experimentTemplateId = "EXT1"; experimentOptions { actionsMode = ActionsMode.RunAll } }
        assertEquals(request, request.copy())
        assertEquals(ActionsMode.SkipAll, request.copy { experimentOptions { actionsMode = ActionsMode.SkipAll } }.experimentOptions!!.actionsMode)
        val response = StartExperimentResponse { experiment { id = "EXP1" } }
        assertEquals("EXP1", response.experiment!!.id)
    }

    @Test
    fun `start-experiment responses compare, hash and print by value`() {
        val body = """{"experiment": {"id": "EXP1", "state": {"status": "running"}, "actions": {"stop": {"actionId": "compute:stop"}},
            "targets": {"web": {"resourceType": "compute:instance", "filters": [{"path": "State.Name", "values": ["running"]}]}}}}"""
        // Each call parses the body afresh, so the assertions below compare separate instances
        // rather than one object with itself.
        fun response(body: String) = StandIn.answer(StartExperimentOperationDeserializer(), 200, body)
        val response = response(body)
        assertEquals(response, response(body))
        assertEquals(response.hashCode(), response(body).hashCode())
        assertEquals(response.toString(), response(body).toString())
        assert("state=ExperimentState(status=Running,reason=null)" in response.toString())
        // Only the action id inside the actions map differs, so equality reaches into maps of
        // nested structures.
        assertNotEquals(response, response(body.replace("compute:stop", "compute:start")))
    }
}
