/*
 * Fills the saved suggestions from location data, taking one source in priority order. A
 * current-location suggestion wins and replaces the whole saved list. Otherwise the last history
 * item with a type in uniqueTypes replaces it the same way. Failing both, the remaining history
 * items are appended without clearing. Every item goes through toSuggestion with the two optional
 * translation maps passed along untouched.
 */
package com.jalderex.core.domain.interactor.suggestions.v2

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import com.jalderex.core.domain.ext.toSuggestion
import com.jalderex.core.domain.ext.uniqueTypes
import com.jalderex.core.domain.repository.CurrentLocationSuggestionRepository
import com.jalderex.core.domain.repository.LocationSuggestionRepository

class MigrateLocationsToSuggestionsInteractor(
        private val locationSuggestionRepository: LocationSuggestionRepository,
        private val suggestionRepository: SuggestionRepository,
        private val currentLocationRepository: CurrentLocationSuggestionRepository
) {
    /**
     * Read once on first access and then cached, so later execute calls on the same instance reuse
     * this list.
     */
    private val localHistory: List<LocationSuggestionItem> by lazy {
        locationSuggestionRepository.localHistory
    }

    fun execute(
            excludedCityTranslations: Map<LocationSuggestionType, String>? = null,
            excludedCityUrlTranslations: Map<LocationSuggestionType, String>? = null
    ) {
        val currentLocation = currentLocationRepository.currentLocationSuggestion

        if (currentLocation != null) {
            suggestionRepository.clearSuggestions()
            suggestionRepository.saveSuggestion(
                    currentLocation.toSuggestion(
                            excludedCityTranslations,
                            excludedCityUrlTranslations
                    )
            )
        } else {
            // findLast takes the last match by position: for history [X, U1, U2] where only U1 and
            // U2 have unique types, U2 is saved and X is ignored.
            val neighborhoodOrCampus = localHistory
                    .findLast { it.type in uniqueTypes }

            if (neighborhoodOrCampus != null) {
                suggestionRepository.clearSuggestions()
                suggestionRepository.saveSuggestion(
                    neighborhoodOrCampus.toSuggestion(
                        excludedCityTranslations,
                        excludedCityUrlTranslations
                    )
                )
            } else {
                // Saved in history order, and existing saved suggestions stay because nothing is
                // cleared on this path.
                localHistory
                        .filter { it.type !in uniqueTypes }
                        .forEach {
                            suggestionRepository.saveSuggestion(
                                    it.toSuggestion(
                                            excludedCityTranslations,
                                            excludedCityUrlTranslations
                                    )
                            )
                        }
            }
        }
    }
}
