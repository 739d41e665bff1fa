/*
 * Stores one location suggestion as the current-location item by handing it to the local
 * repository's save method, returning nothing to the caller.
 */
package com.jalderex.core.domain.interactor.suggestions

import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import com.jalderex.core.domain.repository.CurrentLocationSuggestionRepository

class SaveCurrentLocationSuggestionItemInteractor(
    private val localRepository: CurrentLocationSuggestionRepository
) {
    fun execute(suggestion: LocationSuggestionItem) {
        localRepository.save(suggestion)
    }
}
