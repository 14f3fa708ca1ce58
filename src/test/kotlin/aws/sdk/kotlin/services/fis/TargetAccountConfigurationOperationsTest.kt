/*
 * Runs the target-account-configuration operations against the shared loopback service in
 * `StandIn`. It checks returned fields, paging, partial updates and how each service error
 * surfaces as a typed exception. Every call goes through `StandIn.call` with a matching serializer
 * and deserializer pair. Update and list calls need configurations created earlier in the same
 * test, because each test's template begins with none.
 */
package aws.sdk.kotlin.services.fis

import aws.sdk.kotlin.services.fis.model.ConflictException
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateRequest
import aws.sdk.kotlin.services.fis.model.CreateExperimentTemplateStopConditionInput
import aws.sdk.kotlin.services.fis.model.CreateTargetAccountConfigurationRequest
import aws.sdk.kotlin.services.fis.model.ListTargetAccountConfigurationsRequest
import aws.sdk.kotlin.services.fis.model.ResourceNotFoundException
import aws.sdk.kotlin.services.fis.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.fis.model.UpdateTargetAccountConfigurationRequest
import aws.sdk.kotlin.services.fis.model.ValidationException
import aws.sdk.kotlin.services.fis.serde.CreateExperimentTemplateOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.CreateExperimentTemplateOperationSerializer
import aws.sdk.kotlin.services.fis.serde.CreateTargetAccountConfigurationOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.CreateTargetAccountConfigurationOperationSerializer
import aws.sdk.kotlin.services.fis.serde.ListTargetAccountConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.ListTargetAccountConfigurationsOperationSerializer
import aws.sdk.kotlin.services.fis.serde.UpdateTargetAccountConfigurationOperationDeserializer
import aws.sdk.kotlin.services.fis.serde.UpdateTargetAccountConfigurationOperationSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TargetAccountConfigurationOperationsTest {
    /**
     * Under JUnit Jupiter's default per-method lifecycle this initializer runs once for each test.
     * Every test therefore gets a fresh template whose quota of two accounts and configuration
     * list start empty.
     */
    private val templateId = StandIn.call(CreateExperimentTemplateOperationSerializer(), CreateExperimentTemplateOperationDeserializer(), CreateExperimentTemplateRequest {
        description = "multi-account"
        roleArn = "arn:role"
        stopConditions = listOf(CreateExperimentTemplateStopConditionInput { source = "none" })
    }).experimentTemplate!!.id

    /**
     * The role defaults to one built from the account, so "111" gives "arn:role/111". Passing null
     * for the template or role lets a test send an incomplete request.
     */
    private fun create(account: String, template: String? = templateId, role: String? = "arn:role/$account") =
        StandIn.call(CreateTargetAccountConfigurationOperationSerializer(), CreateTargetAccountConfigurationOperationDeserializer(), CreateTargetAccountConfigurationRequest {
            experimentTemplateId = template
            accountId = account
            roleArn = role
            description = "account $account"
        }).targetAccountConfiguration!!

    /**
     * Only the description is sent, with no role, so the test below can check that the stored role
     * survives the update.
     */
    private fun update(account: String) = StandIn.call(UpdateTargetAccountConfigurationOperationSerializer(), UpdateTargetAccountConfigurationOperationDeserializer(), UpdateTargetAccountConfigurationRequest {
        experimentTemplateId = templateId
        accountId = account
        description = "renamed"
    }).targetAccountConfiguration!!

    @Test
    fun `create returns the configuration`() {
        val configuration = create("111")
        assertEquals("111", configuration.accountId)
        assertEquals("arn:role/111", configuration.roleArn)
        assertEquals("account 111", configuration.description)
    }

    @Test
    fun `configurations come a page at a time`() {
        create("111")
        create("222")
        val accounts = mutableListOf<String?>()
        var token: String? = null
        // With `maxResults` 1 and two configurations, the first page holds 111 with a token and
        // the second holds 222. The second page's null token ends the loop; a page without exactly
        // one item would fail `single()`.
        do {
            val page = StandIn.call(ListTargetAccountConfigurationsOperationSerializer(), ListTargetAccountConfigurationsOperationDeserializer(), ListTargetAccountConfigurationsRequest {
                experimentTemplateId = templateId
                maxResults = 1
                nextToken = token
            })
            accounts += page.targetAccountConfigurations!!.single().accountId
            token = page.nextToken
        } while (token != null)
        assertEquals(listOf("111", "222"), accounts)
    }

    @Test
    fun `update replaces the description and keeps the role`() {
        create("111")
        val configuration = update("111")
        assertEquals("renamed", configuration.description)
        assertEquals("arn:role/111", configuration.roleArn)
        assertThrows<ResourceNotFoundException> { update("999") }
    }

    @Test
    fun `create's error codes reach their exceptions`() {
        // A missing role is rejected as a validation error, and an unknown template id as not
        // found.
        assertThrows<ValidationException> { create("111", role = null) }
        assertThrows<ResourceNotFoundException> { create("111", template = "EXT-none") }
        create("111")
        // A second create for the same account on the same template conflicts.
        assertThrows<ConflictException> { create("111") }
        create("222")
        // With 111 and 222 already present, a third account exceeds the quota of two that
        // `StandIn` sets.
        assertThrows<ServiceQuotaExceededException> { create("333") }
    }

    @Test
    fun `a template id holding a slash stays one path segment`() {
        // The message names the whole id, so the slash reached the service inside one encoded
        // segment rather than splitting the path.
        val error = assertThrows<ResourceNotFoundException> { create("111", template = "a/b") }
        assertEquals("Experiment template a/b not found", error.message)
    }
}
