/*
 * Builds an error naming a value and the target type it failed to map to.
 */
package com.brimeria.analytics.contract.exception.model

class MapperException private constructor(override val message: String) :
    AnalyticsException(message) {
    companion object {
        private const val MESSAGE = "Error trying to map %1s to %2s"
        fun get(eventString: String, typeString: String): MapperException {
            // Arguments fill the specifiers in order, so get("a", "B") reads "Error trying to map
            // a to B".
            return MapperException(java.lang.String.format(MESSAGE, eventString, typeString))
        }
    }
}
