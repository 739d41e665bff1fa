/*
 * When invoked, launches a coroutine on the provider's scope that reads the event's stored
 * timestamp and the days since first access, then writes both into the Qualtrics properties
 * together with the current business type.
 */
package com.jalderex.analytics.providers

import com.jalderex.analytics.enums.QualtricsKeys
import event.AnalyticsEvent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

internal class SendEventAction(
    private val provider: QualtricsProvider,
    private val event: AnalyticsEvent
) : Lambda<Unit>(0), (() -> Unit) {
    override fun invoke() {
        // Invoke returns at once, and the reads and writes happen later on the provider's scope,
        // so the properties are not yet set when invoke returns.
        provider.scope.launch {
            val eventTimestamp = provider.journeyDataStore.getEventTimestamp(
                event.name,
                provider.context.dataStore,
                provider.eventTimestampKey
            )
            val daysAfterFirstAccess = provider.journeyDataStore.getDaysAfterFirstAccess(
                provider.context.dataStore,
                provider.firstJourneyDateKey
            )
            provider.qualtrics.properties.apply {
                // A null filter result or a null business type both become an empty string.
                setString(
                    QualtricsKeys.BUSINESS_TYPE_KEY.key,
                    provider.filterParamsUseCase.execute()?.businessType.orEmpty()
                )
                // The event's own name is the property key, so each event name keeps its own
                // timestamp.
                setNumber(event.name, eventTimestamp)
                setNumber(
                    QualtricsKeys.DAYS_AFTER_FIRST_ACCESS_KEY.key,
                    daysAfterFirstAccess.toDouble()
                )
            }
        }
    }
}
