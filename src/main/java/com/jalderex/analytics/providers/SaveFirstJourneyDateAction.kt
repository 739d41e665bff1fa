/*
 * Suspending action that has the provider's journey store save the first journey date in the
 * context's data store under the provider's key.
 */
package com.jalderex.analytics.providers

import kotlinx.coroutines.CoroutineScope

internal class SaveFirstJourneyDateAction(private val provider: QualtricsProvider) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.journeyDataStore.saveFirstJourneyDate(
            provider.context.dataStore,
            provider.firstJourneyDateKey
        )
    }
}
