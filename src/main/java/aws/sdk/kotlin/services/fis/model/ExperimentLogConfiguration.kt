/*
 * Wraps a single nullable log schema version with value-based printing, hashing and equality, and
 * is built only through its internal Builder.
 */
package aws.sdk.kotlin.services.fis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The log configuration of an experiment.
 */
public class ExperimentLogConfiguration private constructor(builder: Builder) {
    public val logSchemaVersion: kotlin.Int? = builder.logSchemaVersion

    override fun toString(): kotlin.String = "ExperimentLogConfiguration(logSchemaVersion=$logSchemaVersion)"

    /**
     * Kotlin's Any?.hashCode gives 0 for null and the number itself otherwise, e.g. 2 when
     * logSchemaVersion = 2.
     */
    override fun hashCode(): kotlin.Int = logSchemaVersion.hashCode()

    /**
     * Two configurations are equal when their versions match, including when both are null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExperimentLogConfiguration &&
        logSchemaVersion == other.logSchemaVersion

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var logSchemaVersion: kotlin.Int? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fis.model.ExperimentLogConfiguration = ExperimentLogConfiguration(this)

        internal fun correctErrors() = this
    }
}
