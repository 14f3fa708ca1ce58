@file:JvmName("StartExperimentResponseKt")

package aws.sdk.kotlin.services.fis.model

// Companion used by the response builder DSL to construct a nested experiment
internal val awsSdkKotlinServicesFisModelExperimentDslBuilderRef: Experiment.Companion = Experiment.Companion
