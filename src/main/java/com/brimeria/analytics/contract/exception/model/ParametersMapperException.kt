/*
 * Builds a parameter-mapping error that lists the given parameter info and values, with optional
 * extra text appended.
 */
package com.brimeria.analytics.contract.exception.model

class ParametersMapperException private constructor(override val message: String) : AnalyticsException(message) {
    companion object {
        private const val DEFAULT_MESSAGE = "Error trying to map parameters."
        private const val DEFAULT_MESSAGE_DETAIL = " \n Parameters: %1s \n Values: %2s"
        fun get(parameterInfoStrings: List<String>, values: List<String>, additionalMessage: String? = null): ParametersMapperException {
            // Both branches share the same prefix and detail. The lists print through their
            // toString, such as [a, b], and additionalMessage follows the values with no
            // separator.
            val message = additionalMessage?.let {
                DEFAULT_MESSAGE + String.format(DEFAULT_MESSAGE_DETAIL, parameterInfoStrings, values) + it
            } ?: DEFAULT_MESSAGE + String.format(DEFAULT_MESSAGE_DETAIL, parameterInfoStrings, values)
            return ParametersMapperException(message)
        }
    }
}
