package com.jalderex.core.data.repository

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.suggestion.RecentSearchItem
import com.jalderex.core.domain.repository.filter.RecentSearchRepository

class RecentSearchRepositoryImpl(
    private val localStore: LocalStoreRepository<List<RecentSearchItem>>
) : RecentSearchRepository {

    override fun getAll(limit: Int): List<RecentSearchItem> {
        // Items are stored oldest first, so takeLast returns the newest entries. A limit larger than
        // the list returns all of it; a negative limit throws.
        return localStore.response?.takeLast(limit) ?: emptyList()
    }

    override fun save(item: RecentSearchItem) {
        val currentItems = localStore.response
        val newItems = if (currentItems != null) {
            // Appends without removing an earlier equal item.
            currentItems + item
        } else {
            listOf(item)
        }
        localStore.response = newItems
    }

    override fun clearLocalHistory() {
        localStore.clearCache()
    }
}
