/*
 * Saves a suggestion after deleting every unique-type item from both the saved and recent lists,
 * so the new entry does not sit beside earlier unique ones.
 */
package com.jalderex.core.domain.interactor.suggestions.v2

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.suggestion.RecentSearch
import com.jalderex.core.domain.ext.uniqueTypes

class SaveSuggestionInteractor(private val repository: SuggestionRepository) {

    fun execute(suggestion: Suggestion) {
        repository.getSuggestions()
                .filter { it.type in uniqueTypes }
                .forEach { repository.deleteSuggestion(it) }

        repository.getRecentSearch()
                .filter { it.type in uniqueTypes }
                .forEach { repository.deleteRecent(RecentSearch(it)) }

        // A unique-type suggestion empties both lists and ends up alone in saved; any other type
        // is also recorded as recent.
        if (suggestion.type in uniqueTypes) {
            repository.clearSuggestions()
            repository.clearRecent()
        } else {
            repository.saveRecent(suggestion)
        }
        repository.saveSuggestion(suggestion)
    }
}
