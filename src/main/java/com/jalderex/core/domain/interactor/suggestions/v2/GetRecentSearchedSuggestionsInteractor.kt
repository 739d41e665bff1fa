/*
 * Returns the repository's recent-search list of Suggestion items as is, with no filtering,
 * sorting or caching added here.
 */
package com.jalderex.core.domain.interactor.suggestions.v2

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.entity.filters.Suggestion

class GetRecentSearchedSuggestionsInteractor(
        private val repository: SuggestionRepository
) {
    fun execute(): List<Suggestion> = repository.getRecentSearch()
}
