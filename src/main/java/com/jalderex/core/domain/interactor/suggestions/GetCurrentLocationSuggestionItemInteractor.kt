/*
 * Returns the current-location suggestion item held by the local repository, passing the
 * repository's result through unchanged with no caching or mapping here.
 */
package com.jalderex.core.domain.interactor.suggestions

import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import com.jalderex.core.domain.repository.CurrentLocationSuggestionRepository

class GetCurrentLocationSuggestionItemInteractor(
    private val localRepository: CurrentLocationSuggestionRepository
) {
    fun execute(): LocationSuggestionItem {
        return localRepository.getCurrentLocationSuggestion()
    }
}
