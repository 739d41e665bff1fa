/*
 * Loads one listing by id and converts the raw response into a Listing with the glossary. It
 * offers this as a coroutine Flow and as a deprecated RxJava Single.
 */
package com.jalderex.core.domain.interactor.listing

import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.ext.toListing
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import io.reactivex.Single

class GetListingByIdInteractor(
    private val listingRepository: ListingRepository,
    private val glossaryRepository: GlossaryRepository
) {

    /**
     * The flow is cold, so both repository calls run only when it is collected, one after the
     * other. It emits exactly one Listing, and an exception from either call reaches the
     * collector.
     */
    fun execute(listingId: String, isDeduplicationEnabled: Boolean = false): Flow<Listing> = flow {
        val listingResponse = listingRepository.getListingById(listingId, isDeduplicationEnabled)

        val glossary = glossaryRepository.getGlossary(false)

        val listing = listingResponse.toListing(glossary)

        emit(listing)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Use GetListingByIdInteractor.execute with coroutines", ReplaceWith("execute"))
    fun legacyExecute(
        listingId: String,
        isDeduplicationEnabled: Boolean = false
    ): Single<Listing> {
        // zipWith waits for both Singles and builds the Listing only when both succeed. An error
        // from either one fails the returned Single.
        return listingRepository.getListingByIdLegacy(listingId, isDeduplicationEnabled).zipWith(
            glossaryRepository.getGlossaryLegacy(false)
        ) { listingResponse, glossary ->
            listingResponse.toListing(glossary)
        }
    }
}
