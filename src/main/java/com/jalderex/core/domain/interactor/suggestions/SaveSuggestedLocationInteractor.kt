/*
 * Persists a chosen location suggestion through the suggestion repository's save call; it adds no
 * checks or mapping of its own.
 */
package com.jalderex.core.domain.interactor.suggestions

import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import com.jalderex.core.domain.repository.LocationSuggestionRepository

class SaveSuggestedLocationInteractor(private val locationSuggestionRepository: LocationSuggestionRepository) {

    fun execute(suggestion: LocationSuggestionItem) {
        locationSuggestionRepository.save(suggestion)
    }
}
