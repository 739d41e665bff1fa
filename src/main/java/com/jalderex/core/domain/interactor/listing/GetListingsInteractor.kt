/*
 * Builds a paginated listing search by fetching listings for the given filter params and pairing
 * them with the glossary, optionally saving the filter params first. Both entry points turn the
 * listings response into a PaginatedSearch with getPaginatedSearch, passing the glossary and
 * developmentsInterval: execute returns a coroutine Flow, legacyExecute an RxJava Single.
 */
package com.jalderex.core.domain.interactor.listing

import com.jalderex.core.data.datasource.cloud.entity.ListingsResponse
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.PaginatedSearch
import com.jalderex.core.domain.ext.getPaginatedSearch
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import io.reactivex.Single

class GetListingsInteractor constructor(
    private val listingRepository: ListingRepository,
    private val glossaryRepository: GlossaryRepository,
    private val saveFilterParamsInteractor: SaveFilterParamsInteractor
) {
    fun execute(
        filterParams: FilterParams,
        saveFilterParams: Boolean = false,
        developmentsInterval: Int = 0
    ): Flow<PaginatedSearch> {
        // The flow is cold, so the save and both fetches run only when it is collected, and run
        // again on each collection.
        return flow {
            if (saveFilterParams) saveFilterParamsInteractor.execute(filterParams)

            // Listings are fetched before the glossary, one after the other; if either throws, the
            // flow ends with that exception and emits nothing.
            emit(
                listingRepository.getListings(filterParams).getPaginatedSearch(
                    glossaryRepository.getGlossary(false),
                    developmentsInterval
                )
            )
        }
    }

    // region Legacy flow
    fun legacyExecute(
        filterParams: FilterParams,
        saveFilterParams: Boolean = false,
        developmentsInterval: Int = 0
    ): Single<PaginatedSearch> {
        // Unlike execute, the save runs at call time, before anyone subscribes, and does not
        // repeat when the Single is subscribed again.
        if (saveFilterParams) saveFilterParamsInteractor.execute(filterParams)

        // zipWith waits for both Singles to succeed; an error from either makes the returned
        // Single fail.
        return listingRepository.getListingsLegacy(filterParams).zipWith(glossaryRepository.getGlossaryLegacy(false)) { listingsResponse: ListingsResponse, glossary: Glossary ->
            listingsResponse.getPaginatedSearch(glossary, developmentsInterval)
        }
    }
    // endregion
}
