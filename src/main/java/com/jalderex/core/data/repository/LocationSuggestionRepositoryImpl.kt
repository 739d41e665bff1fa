/*
 * Fetches location suggestions from a cloud source and keeps a local history of chosen items. Both
 * fetch paths copy the filter query map, add a "portal" entry and convert the response into groups
 * with toGroups. The history is a single stored list that each save rewrites whole.
 */
package com.jalderex.core.data.repository

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.LocationSuggestionCloudRepository
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionGroup
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import com.jalderex.core.domain.ext.toGroups
import com.jalderex.core.domain.repository.LocationSuggestionRepository
import io.reactivex.Single

internal class LocationSuggestionRepositoryImpl(
    private val dataSource: LocationSuggestionCloudRepository,
    private val localStore: LocalStoreRepository<List<LocationSuggestionItem>>,
    val client: Client
) : LocationSuggestionRepository {

    override fun getSuggestionByFilters(params: FilterParams): Single<List<LocationSuggestionGroup>> {
        // The map is copied into a mutable one so the "portal" entry can be added. put overwrites
        // any "portal" key the filters already set.
        val newMap = params.toQueryMap().toMutableMap().apply {
            put("portal", client.portal.source.uppercase())
        }
        // toGroups runs only on success, and errors from the data source pass through unchanged.
        return dataSource.getLocationSuggestion(newMap).flatMap { Single.just(it.toGroups()) }
    }

    override suspend fun getSuggestionByFiltersAsync(params: FilterParams) =
        dataSource.getLocationSuggestionAsync(params.toQueryMap().toMutableMap().apply {
            put("portal", client.portal.source.uppercase())
        }).toGroups()

    /**
     * Returns an empty list when nothing is stored, so callers never get null.
     */
    override fun getLocalHistory() = localStore.response ?: emptyList()
    override fun save(locationSuggestionItem: LocationSuggestionItem) {
        val cacheItems = localStore.response
        // The new item is appended at the end, so the history stays oldest first, and duplicates
        // are kept.
        val newItems = if (cacheItems != null) {
            cacheItems + locationSuggestionItem
        } else {
            listOf(locationSuggestionItem)
        }
        localStore.response = newItems
    }

    override fun clearLocalHistory() {
        localStore.clearCache()
    }
}
