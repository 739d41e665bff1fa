/*
 * Builds data-access errors from a fixed prefix plus optional detail, and the private constructor
 * forces creation through get(). For example, get("db") appends db directly after the prefix, and
 * a null detail leaves the bare prefix.
 */
package com.brimeria.analytics.contract.exception.model

class AnalyticsDataSourceException private constructor(override val message: String) :
    AnalyticsException(message) {
    companion object {
        private const val MESSAGE = "Error trying to access data "
        fun get(message: String? = null): AnalyticsDataSourceException {
            return message?.let { AnalyticsDataSourceException(MESSAGE + message) }
                ?: AnalyticsDataSourceException(MESSAGE)
        }
    }
}
