/*
 * Clears the saved location suggestion history through the repository's clearLocalHistory call,
 * with no input and no result returned.
 */
package com.jalderex.core.domain.interactor.suggestions

import com.jalderex.core.domain.repository.LocationSuggestionRepository

class ClearLocationSuggestionsInteractor(private val locationSuggestionRepository: LocationSuggestionRepository) {

    fun execute() {
        locationSuggestionRepository.clearLocalHistory()
    }
}
