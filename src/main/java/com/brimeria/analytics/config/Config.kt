/*
 * Holds event storage limits, the dispatch interval, a debug flag and the brand used by analytics.
 */
package com.brimeria.analytics.config

data class Config(
    val maxStoredEvents: Int,
    val maxStoredEventsSendTrigger: Int,
    val eventsDispatchInterval: Int,
    val debugModeOn: Boolean,
    val brand: String
)
