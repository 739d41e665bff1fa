/*
 * Defines an initialization error with one fixed message, and the private constructor means
 * instances come only from get().
 */
package com.brimeria.analytics.contract.exception.model

class InitializationException private constructor(override val message: String) :
    AnalyticsException(message) {
    companion object {
        private const val MESSAGE = "Fail to initialize analytics"
        fun get(): InitializationException {
            return InitializationException(MESSAGE)
        }
    }
}
