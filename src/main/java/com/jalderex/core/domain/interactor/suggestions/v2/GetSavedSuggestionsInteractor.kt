/*
 * Returns the saved Suggestion list from the repository's getSuggestions call, passed through
 * without filtering or caching.
 */
package com.jalderex.core.domain.interactor.suggestions.v2

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.entity.filters.Suggestion

class GetSavedSuggestionsInteractor(private val repository: SuggestionRepository) {

    fun execute(): List<Suggestion> = repository.getSuggestions()
}
