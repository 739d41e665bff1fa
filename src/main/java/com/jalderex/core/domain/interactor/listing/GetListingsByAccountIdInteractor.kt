/*
 * Fetches one account's listings and turns the response into a PaginatedSearch, using the cached
 * glossary and the given developments interval.
 */
package com.jalderex.core.domain.interactor.listing

import com.jalderex.core.domain.entity.listing.PaginatedSearch
import com.jalderex.core.domain.ext.getPaginatedSearch
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetListingsByAccountIdInteractor(
    private val listingRepository: ListingRepository,
    private val glossaryRepository: GlossaryRepository
) {

    fun execute(
        accountId: String,
        queryMap: Map<String, String> = mapOf(),
        developmentsInterval: Int = 0
    ): Flow<PaginatedSearch> = flow {

        // The glossary is read before the listings request, so a failure here stops the flow
        // before that request is made. The queryMap is passed on unchanged and defaults to empty.
        val glossary = glossaryRepository.getCachedGlossary()

        val listingsByAccountResponse = listingRepository.getListingsFromAccountId(accountId, queryMap)

        val paginatedSearch = listingsByAccountResponse.getPaginatedSearch(glossary, developmentsInterval)

        emit(paginatedSearch)
    }
}
