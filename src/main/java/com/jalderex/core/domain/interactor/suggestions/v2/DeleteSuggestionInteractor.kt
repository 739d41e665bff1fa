/*
 * Removes one suggestion by passing it unchanged to the repository's deleteSuggestion and
 * returning whatever that call returns.
 */
package com.jalderex.core.domain.interactor.suggestions.v2

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.entity.filters.Suggestion

class DeleteSuggestionInteractor(private val repository: SuggestionRepository) {

    fun execute(suggestion: Suggestion) = repository.deleteSuggestion(suggestion)
}
