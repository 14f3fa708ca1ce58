@file:JvmName("StartExperimentRequestKt")

package aws.sdk.kotlin.services.fis.model

// Companion used by the request builder DSL to construct nested experiment options
internal val awsSdkKotlinServicesFisModelStartExperimentExperimentOptionsInputDslBuilderRef: StartExperimentExperimentOptionsInput.Companion = StartExperimentExperimentOptionsInput.Companion
