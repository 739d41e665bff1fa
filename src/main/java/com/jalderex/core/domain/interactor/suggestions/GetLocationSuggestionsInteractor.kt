/*
 * Fetches location suggestion groups for the given filter params and attaches glossary data to
 * each group. It has two forms. The RxJava Single form runs both requests and combines their
 * results. The Flow form loads the glossary, then the groups, in sequence and emits a single list.
 */
package com.jalderex.core.domain.interactor.suggestions

import com.jalderex.core.domain.entity.filters.LocationSuggestionParams
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionGroup
import com.jalderex.core.domain.ext.withGlossary
import com.jalderex.core.domain.repository.LocationSuggestionRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import io.reactivex.Single

class GetLocationSuggestionsInteractor(
    private val locationSuggestionRepository: LocationSuggestionRepository,
    private val glossaryRepository: GlossaryRepository
) {

    fun execute(
        params: LocationSuggestionParams,
        refresh: Boolean = false
    ): Single<List<LocationSuggestionGroup>> {
        // zipWith emits only after both Singles succeed, and an error from either one fails the
        // combined result.
        return locationSuggestionRepository.getSuggestionByFilters(params)
            .zipWith(glossaryRepository.getGlossaryLegacy(refresh), ::mapWithGlossary)
    }

    fun executeAsync(
        params: LocationSuggestionParams,
        refresh: Boolean = false
    ): Flow<List<LocationSuggestionGroup>> {
        return flow {
            // The refresh flag affects only the glossary load, never the suggestion request.
            val glossary = glossaryRepository.getGlossary(refresh)
            val groups = locationSuggestionRepository.getSuggestionByFiltersAsync(params)
            emit(groups.map { it.withGlossary(glossary) })
        }
    }

    companion object {
        private fun mapWithGlossary(
            groups: List<LocationSuggestionGroup>,
            glossary: Glossary
        ): List<LocationSuggestionGroup> {
            return groups.map { it.withGlossary(glossary) }
        }
    }
}
