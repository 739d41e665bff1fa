/*
 * Connects the analytics contract to two use cases: initialize stores the handler globally and
 * schedules the events-config use case, and sendEvent passes each event to the track use case.
 * Both log under one tag and turn an AnalyticsException into an error log plus a handler call, so
 * the caller never sees it; other exceptions still propagate.
 */
package com.brimeria.analytics.contract

import com.brimeria.analytics.contract.exception.AnalyticsErrorHandler
import com.brimeria.analytics.contract.exception.model.AnalyticsException
import com.brimeria.analytics.contract.model.AnalyticsEvent
import com.brimeria.analytics.domain.usecase.EventUseCase
import com.brimeria.analytics.domain.usecase.TrackUseCase
import app.utils.AppUtils
import logging.AppLogs

class AnalyticsContractImpl(

    private val fetchEventsConfigUseCase: EventUseCase,
    private val sendEventUseCase: TrackUseCase,

    ) : AnalyticsContract {

    override fun initialize(handler: AnalyticsErrorHandler?) {
        try {
            // The handler is stored before scheduling, so a failure in schedule() already reaches
            // the new handler; passing null drops any earlier handler.
            AppUtils.errorHandler = handler
            val logger = AppLogs.logger
            logger.tag("BRIMERIA:ANALYTICS")
            logger.debug("Analytics initializing")
            fetchEventsConfigUseCase.schedule()
        } catch (e: AnalyticsException) {
            val logger = AppLogs.logger
            logger.tag("BRIMERIA:ANALYTICS")
            logger.error("Analytics initialization failed: "+e.localizedMessage)

            AppUtils.errorHandler?.onAnalyticsErrorEncountered(e)
        }
    }

    override fun sendEvent(analyticsEvent: AnalyticsEvent) {
        try {
            val logger = AppLogs.logger
            logger.tag("BRIMERIA:ANALYTICS")
            logger.debug("Sending event. "+analyticsEvent)
            sendEventUseCase.execute(analyticsEvent)
        } catch (e: AnalyticsException) {
            val logger = AppLogs.logger
            logger.tag("BRIMERIA:ANALYTICS")
            logger.error("Sending event failed: "+e.localizedMessage)
            // This reaches whichever handler the most recent initialize call stored, or nobody if
            // that handler was null.
            AppUtils.errorHandler?.onAnalyticsErrorEncountered(e)
        }
    }

}
