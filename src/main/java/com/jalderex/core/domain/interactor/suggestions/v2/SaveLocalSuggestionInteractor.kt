/*
 * Stores a suggestion only in the recent list via saveRecent, leaving saved suggestions and
 * unique-type cleanup untouched.
 */
package com.jalderex.core.domain.interactor.suggestions.v2

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.entity.filters.Suggestion

class SaveLocalSuggestionInteractor(private val repository: SuggestionRepository) {

    fun execute(suggestion: Suggestion) = repository.saveRecent(suggestion)
}
