/*
 * Keeps two locally stored, newest-first lists: saved suggestions, and recent searches wrapped in
 * RecentSearch. Saving an item moves it to the front and removes an equal older copy. Deleting
 * matches entries by refId.
 */
package com.jalderex.core.data.repository.suggestion

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.suggestion.RecentSearch

internal class SuggestionRepositoryImpl(
    private val localStoreSuggestion: LocalStoreRepository<List<Suggestion>?>,
    private val localStoreRecentSearch: LocalStoreRepository<List<RecentSearch>?>
): SuggestionRepository {

    override fun saveSuggestion(item: Suggestion) {
        localStoreSuggestion.apply {
            // A missing list counts as empty, and removing the equal item avoids duplicates, e.g.
            // [B, A] plus A gives [A, B].
            val suggestions = (getResponse() ?: emptyList()).filterNot { it == item }

            setResponse(listOf(item) + suggestions)
        }
    }

    override fun getSuggestions(): List<Suggestion> =
        localStoreSuggestion.getResponse() ?: emptyList()

    override fun deleteSuggestion(item: Suggestion) {
        localStoreSuggestion.apply {
            // Matches by refId rather than full equality, so every entry sharing that refId is
            // removed; a null list stays null.
            setResponse(getResponse()?.filterNot { it.refId == item.refId })
        }
    }

    override fun clearSuggestions() {
        localStoreSuggestion.clearCache()
    }

    override fun saveRecent(item: Suggestion) {
        localStoreRecentSearch.apply {
            // Compares the wrapped suggestion, so an older RecentSearch holding the same item is
            // dropped.
            val searchList = (getResponse() ?: emptyList()).filterNot { it.actual == item }

            setResponse(listOf(RecentSearch(actual = item)) + searchList)
        }
    }

    override fun getRecentSearch(): List<Suggestion> =
        localStoreRecentSearch.getResponse()?.map { it.actual } ?: emptyList()

    override fun deleteRecent(item: RecentSearch) {
        localStoreRecentSearch.apply {
            setResponse(getResponse()?.filterNot { it.actual.refId == item.actual.refId })
        }
    }

    override fun clearRecent() {
        localStoreRecentSearch.clearCache()
    }
}
