/*
 * Delegates execute straight to the repository's clearRecent, adding no logic of its own.
 */
package com.jalderex.core.domain.interactor.suggestions.v2

import com.jalderex.core.data.repository.SuggestionRepository

class ClearRecentSearchInteractor(private val repository: SuggestionRepository) {

    fun execute() = repository.clearRecent()
}
