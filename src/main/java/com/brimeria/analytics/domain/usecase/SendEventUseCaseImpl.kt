/*
 * Routes each analytics event to the providers it is configured for. The datalake provider for the
 * configured brand always gets the event, and the event's description in the local data source
 * decides which optional providers also get it. Datalake events are trimmed to a maximum, handed
 * to the provider as a batch once a trigger count is reached, and written to local storage. Every
 * other provider receives the mapped event right away. When no descriptions are loaded yet, the
 * event is dropped and the config fetch is scheduled again.
 */
package com.brimeria.analytics.domain.usecase

import com.brimeria.analytics.AnalyticsSdk
import com.brimeria.analytics.config.Brand
import com.brimeria.analytics.config.ProvidersConfig
import com.brimeria.analytics.contract.model.AnalyticsEvent
import com.brimeria.analytics.core.model.Provider
import com.brimeria.analytics.data.repository.local.event.LocalEventsRepository
import com.brimeria.analytics.data.repository.local.model.EventData
import com.brimeria.analytics.domain.model.MappedEvent
import com.brimeria.analytics.data.repository.local.AnalyticsLocalDataSource
import logging.AppLogs
import app.analytics.events2.EventMapper
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SendEventUseCaseImpl(
    private val analyticsLocalDataSource: AnalyticsLocalDataSource,
    private val fetchEventsConfigsUseCase: EventUseCase,
    private val localEventsRepository: LocalEventsRepository,
    private val providersConfig: ProvidersConfig,
    firebaseEventMapper: EventMapper,
    lurkerEventMapper: EventMapper,
    clickstreamEventMapper: EventMapper,
) : TrackUseCase {

    /**
     * Providers without an entry here, such as AppsFlyer and Adjust, fall back to an unmapped
     * MappedEvent built below.
     */
    private val mappersByProvider: Map<String, EventMapper> = linkedMapOf(
        Provider.DatalakeZap.value to clickstreamEventMapper,
        Provider.DatalakeOlx.value to lurkerEventMapper,
        Provider.GoogleAnalytics.value to firebaseEventMapper
    )

    override fun execute(analyticsEvent: AnalyticsEvent) {
        // An empty descriptions map is treated as the SDK not being initialized; see the else
        // branch.
        if (analyticsLocalDataSource.descriptions.isNotEmpty()) {
            val descriptionProviders =
                analyticsLocalDataSource.descriptions[analyticsEvent.eventId]?.providers

            val eventProviders = mutableListOf<String>().apply {
                add(
                    if (AnalyticsSdk.config.brand == Brand.Olx.value) {
                        Provider.DatalakeOlx.value
                    } else {
                        Provider.DatalakeZap.value
                    }
                )
                descriptionProviders?.let {
                    if (it.appsflyer != null) {
                        add(Provider.AppsFlyer.value)
                    }
                    if (it.adjust != null) {
                        add(Provider.Adjust.value)
                    }
                    if (it.googleAnalytics != null) {
                        add(Provider.GoogleAnalytics.value)
                    }
                }
            }

            for (provider in eventProviders) {
                // The fallback stamps the event with the current time, since no mapper produced
                // it.
                val mappedEvent = mappersByProvider[provider]?.toMappedEvent(
                    analyticsEvent.eventId,
                    analyticsEvent.dataSchema,
                    analyticsEvent.extras
                ) ?: MappedEvent(
                    analyticsEvent.eventId,
                    analyticsEvent.dataSchema,
                    analyticsEvent.extras,
                    System.currentTimeMillis()
                )

                if (provider == Provider.DatalakeOlx.value || provider == Provider.DatalakeZap.value) {
                    val maxStoredEvents = AnalyticsSdk.config.maxStoredEvents

                    // Trims stored events before adding the new one: sorted newest first, every
                    // event at index maxStoredEvents - 1 or later is removed, leaving
                    // maxStoredEvents - 1. For example, with a limit of 100 and 100 stored, the
                    // oldest one is removed and 99 remain.
                    if (localEventsRepository.eventCount >= maxStoredEvents) {
                        localEventsRepository.readEvents(0)
                            .sortedByDescending { eventData -> eventData.timestamp }
                            .filterIndexed { index: Int, _: EventData -> index >= maxStoredEvents - 1 }
                            .map { localEventsRepository.removeEvent(it.eventTag) }
                    }

                    // The count excludes the current event, because that event is written
                    // asynchronously below, after the batch is read.
                    if (localEventsRepository.eventCount >= AnalyticsSdk.config.maxStoredEventsSendTrigger) {
                        val logger = AppLogs.logger
                        logger.setTag("BRIMERIA:ANALYTICS")
                        logger.log("Sending events with count maxStoredEventsSendTrigger")
                        providersConfig.getProvider(provider)?.sendBatch(
                            localEventsRepository.readEvents(
                                AnalyticsSdk.config.maxStoredEventsSendTrigger
                            )
                        )
                    }

                    // The write runs on a new IO coroutine, so execute returns before the event is
                    // stored.
                    CoroutineScope(Dispatchers.IO).launch {
                        localEventsRepository.writeEvent(
                            EventData(
                                eventTag = UUID.randomUUID().toString(),
                                eventId = mappedEvent.eventId,
                                dataSchema = mappedEvent.dataSchema,
                                extras = mappedEvent.extras,
                                timestamp = System.currentTimeMillis()
                            )
                        )
                    }
                } else {
                    // Nothing is sent if providersConfig has no sender for this provider.
                    providersConfig.getProvider(provider)?.sendEvent(mappedEvent)
                }
            }
        } else {
            val logger = AppLogs.logger
            logger.setTag("BRIMERIA:ANALYTICS")
            logger.log("Event send failed. SDK not initialized. Calling initialize again")
            // The current event is neither stored nor sent on this path.
            fetchEventsConfigsUseCase.schedule()
        }
    }
}
