/*
 * Builds the user's favorite listings by pairing the favorite-listing response with the glossary.
 * Each item is converted through toListing, and any listing whose status equals the UNPARSED
 * status is dropped. The coroutine path emits a single list from a cold Flow, and the RxJava path
 * zips two Singles and applies the same mapping.
 */
package com.jalderex.core.domain.interactor.favorite

import com.jalderex.core.data.datasource.cloud.entity.FavoriteListingResponse
import com.jalderex.core.data.datasource.cloud.entity.ListingStatus
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.ext.toListing
import com.jalderex.core.domain.repository.favorite.GlueFavoriteRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import io.reactivex.Single

class GetFavoriteListingsInteractor(
    private val favoriteRepository: GlueFavoriteRepository,
    private val glossaryRepository: GlossaryRepository
) {

    fun execute(): Flow<List<Listing>> = flow {
        // The two fetches run one after the other each time the flow is collected, so the glossary
        // request waits for the favorites response.
        val response = favoriteRepository.getFavoriteListing()
        val glossary = glossaryRepository.getGlossary()
        val listings = response.items
            .map { it.listing.toListing(glossary) }
            .filter { it.status != ListingStatus.UNPARSED.status }

        emit(listings)
    }

    fun legacyExecute(): Single<List<Listing>> {

        val favoriteListingLegacy = favoriteRepository.getFavoriteListingLegacy()
        val glossarySingle: Single<Glossary> = glossaryRepository.getGlossaryLegacy()

        // zipWith emits only after both Singles succeed, and an error from either one fails the
        // result.
        return favoriteListingLegacy.zipWith(
            glossarySingle,
            { response: FavoriteListingResponse, glossary: Glossary ->
                response.items
                    .map { it.listing.toListing(glossary) }
                    .filter { it.status != ListingStatus.UNPARSED.status }
            }
        )
    }
}
