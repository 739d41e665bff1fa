/*
 * Exception that carries only a message; its private constructor means instances come from the
 * companion's get factory.
 */
package com.brimeria.analytics.contract.exception.model

public class BatchException private constructor(
    override val message: String
) : AnalyticsException(message) {

    public companion object {

        public fun get(message: String): BatchException = BatchException(message = message)
    }
}
