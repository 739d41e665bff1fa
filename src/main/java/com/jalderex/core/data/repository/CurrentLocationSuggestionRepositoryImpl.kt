/*
 * Wraps a local store typed to a single suggestion item. save hands the item to the store,
 * clearLocalHistory clears it, and getCurrentLocationSuggestion returns what the store yields, or
 * null. Every call runs on the caller's thread.
 */
package com.jalderex.core.data.repository

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import com.jalderex.core.domain.repository.CurrentLocationSuggestionRepository

class CurrentLocationSuggestionRepositoryImpl(
    private val localStore: LocalStoreRepository<LocationSuggestionItem>
) : CurrentLocationSuggestionRepository {

    override fun clearLocalHistory() {
        localStore.clearCache()
    }

    override fun getCurrentLocationSuggestion(): LocationSuggestionItem? {
        return localStore.getResponse()
    }

    override fun save(locationSuggestionItem: LocationSuggestionItem) {
        localStore.setResponse(locationSuggestionItem)
    }
}
