/*
 * Declares analytics setup with an optional error handler, which defaults to null, and event
 * sending.
 */
package com.brimeria.analytics.contract

import com.brimeria.analytics.contract.exception.AnalyticsErrorHandler
import com.brimeria.analytics.contract.model.AnalyticsEvent

interface AnalyticsContract {
    fun initialize(handler: AnalyticsErrorHandler? = null)
    fun sendEvent(analyticsEvent: AnalyticsEvent)
}
