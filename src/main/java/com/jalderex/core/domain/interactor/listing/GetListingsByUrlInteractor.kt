/*
 * Loads listings for a URL path and, when the response has full URI fragments, rebuilds filter
 * params from them. Suggestion callbacks are passed into that rebuild. The filter params and the
 * seasonal-campaign stamps are saved only when shouldSaveFilterParams is true and toFilterParams
 * returns non-null. The PaginatedSearch is emitted either way, after any saving is done.
 */
package com.jalderex.core.domain.interactor.listing

import com.jalderex.core.domain.entity.listing.PaginatedSearch
import com.jalderex.core.domain.ext.getPaginatedSearch
import com.jalderex.core.domain.ext.sanitizePath
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.filter.FilterParamsRepository
import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import com.jalderex.core.data.repository.SuggestionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetListingsByUrlInteractor(
    private val listingRepository: ListingRepository,
    private val filterRulesRepository: FilterRulesRepository,
    private val filterParamsRepository: FilterParamsRepository,
    private val suggestionRepository: SuggestionRepository,
    private val glossaryRepository: GlossaryRepository,
    private val saveStampsFromActiveSeasonalCampaigns: SaveStampsFromActiveSeasonalCampaigns
) {

    fun execute(
        path: String,
        queryMap: Map<String, String> = mapOf(),
        shouldSaveFilterParams: Boolean = false,
        developmentsInterval: Int = 0
    ): Flow<PaginatedSearch> = flow {

        val glossary = glossaryRepository.getCachedGlossary()

        // The path is sanitized before the request, so the repository never receives the raw path.
        val sanitizedPath = path.sanitizePath()
        val listingsByUrlResponse = listingRepository.getListingsByUrl(sanitizedPath, queryMap)

        // If fullUriFragments is null, the filter, suggestion and saving steps are all skipped and
        // only the search result is emitted.
        listingsByUrlResponse.fullUriFragments?.let { fullUriFragments ->

            val listingFilterRules = filterRulesRepository.getLocalFilterRules()
            // Falls back to page 1 when the response has no page or uriPagination. For example,
            // page = null gives a searchTargetPage of 1.
            val uriPagination: Int = listingsByUrlResponse.page?.uriPagination?.page ?: 1

            // Whether the suggestion callbacks run is decided inside toFilterParams. A null result
            // skips saving even when shouldSaveFilterParams is true.
            fullUriFragments.toFilterParams(
                glossary = glossary,
                localFilterRules = listingFilterRules,
                onClearSuggestions = { suggestionRepository.clearSuggestions() },
                onSaveSuggestion = { data -> suggestionRepository.saveSuggestion(data) },
                onSaveRecentSuggestion = { data ->
                    suggestionRepository.saveRecent(data)
                },
                searchTargetPage = uriPagination
            )?.let { filterParams ->
                if (shouldSaveFilterParams) {
                    filterParamsRepository.saveFilterParams(filterParams)

                    // Missing stamps become an empty list, so execute is still called after the
                    // filter params are saved.
                    saveStampsFromActiveSeasonalCampaigns.execute(fullUriFragments.stamps ?: emptyList())
                }
            }
        }
        val paginatedSearch = listingsByUrlResponse.getPaginatedSearch(glossary, developmentsInterval)

        emit(paginatedSearch)
    }
}
