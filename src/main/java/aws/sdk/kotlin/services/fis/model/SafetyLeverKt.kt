/*
 * Aliases the SafetyLeverState companion so inline SafetyLever builder code can reach it.
 */
@file:JvmName("SafetyLeverKt")

package aws.sdk.kotlin.services.fis.model

@PublishedApi
internal val awsSdkKotlinServicesFisModelSafetyLeverStateDslBuilderRef: SafetyLeverState.Companion = SafetyLeverState
