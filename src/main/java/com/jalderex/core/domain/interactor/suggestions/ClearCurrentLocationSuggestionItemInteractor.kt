/*
 * Clears the stored current-location suggestion by calling the repository's clearLocalHistory; it
 * takes no input and returns nothing.
 */
package com.jalderex.core.domain.interactor.suggestions

import com.jalderex.core.domain.repository.CurrentLocationSuggestionRepository

class ClearCurrentLocationSuggestionItemInteractor(
    private val localRepository: CurrentLocationSuggestionRepository
) {
    fun execute() {
        localRepository.clearLocalHistory()
    }
}
