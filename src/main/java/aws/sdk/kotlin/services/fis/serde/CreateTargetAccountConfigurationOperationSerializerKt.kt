/*
 * Writes the JSON body for CreateTargetAccountConfiguration with clientToken, description and
 * roleArn. The two ids are not written because the request path carries them. description and
 * roleArn are left out when null, while clientToken is always present.
 */
package aws.sdk.kotlin.services.fis.serde

import aws.sdk.kotlin.services.fis.model.CreateTargetAccountConfigurationRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateTargetAccountConfigurationOperationBody(context: ExecutionContext, input: CreateTargetAccountConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    // Fields are written as clientToken, description, roleArn. For example, a request with only
    // roleArn set produces a token from the context's idempotencyTokenProvider plus roleArn.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A missing client token is replaced by a generated idempotency token
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }.endStruct()
    // The finished JSON is returned as bytes, which the request serializer wraps with
    // HttpBody.fromBytes.
    return serializer.toByteArray()
}
