/*
 * Reads the locally saved list of location suggestions from the repository and returns it as is,
 * with no filtering or sorting applied here.
 */
package com.jalderex.core.domain.interactor.suggestions

import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import com.jalderex.core.domain.repository.LocationSuggestionRepository

class GetLocationSuggestionSavedHistoryInteractor(
    private val locationSuggestionRepository: LocationSuggestionRepository
) {

    fun execute(): List<LocationSuggestionItem> = locationSuggestionRepository.getLocalHistory()
}
