/*
 * Builds a cold flow that, when collected, fetches the expanded listings for one main listing from
 * a source. It then loads the glossary and emits a single paginated search built from both
 * results.
 */
package com.jalderex.core.domain.interactor.listing

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.ext.getPaginatedSearch
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import kotlinx.coroutines.flow.flow

class GetExpandedListingsInteractor(
    private val listingRepository: ListingRepository,
    private val glossaryRepository: GlossaryRepository
) {

    fun execute(sourceId: String, listingId: String, filterParams: FilterParams, developmentsInterval: Int = 0) =
        flow {
            // Derives request params from the caller's filters, adding deduplication and the main
            // listing id.
            val params = FilterParams.Builder(filterParams).withDeduplication().withMainListingId(listingId).build()
            val response = listingRepository.getExpandedListings(params, sourceId)
            val glossary = glossaryRepository.getGlossary(false)
            // developmentsInterval defaults to 0 and is passed straight through, with the
            // glossary, to the paginated search builder.
            emit(response.getPaginatedSearch(glossary, developmentsInterval))
        }
}
