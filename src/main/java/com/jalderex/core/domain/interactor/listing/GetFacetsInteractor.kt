/*
 * Fetches facets for a filter set and labels them with the glossary and amenity category names.
 * The caller's facet list is merged into the filter params. Three requests then run concurrently
 * on the provider's IO context, and their results are combined into facet items.
 */
package com.jalderex.core.domain.interactor.listing

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.data.datasource.cloud.entity.Facet
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.FacetItem
import com.jalderex.core.domain.ext.withGlossary
import com.jalderex.core.domain.repository.AmenitiesCategoriesRepository
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetFacetsInteractor(
    private val listingRepository: ListingRepository,
    private val glossaryRepository: GlossaryRepository,
    private val amenitiesCategoriesRepository: AmenitiesCategoriesRepository,
    private val contextProvider: AlfredContextProvider
) {

    suspend fun execute(
        list: List<Facet>,
        params: FilterParams,
        noCategoryDefaultLabel: String
    ): List<FacetItem> {
        // Any failure while building params or in any of the three requests returns an empty list
        // instead of throwing; cancellation is rethrown.
        return try {
            val newTemporaryParams = FilterParams.Builder(params)
                .withFacets(list)
                .build()
            // Running the async blocks inside withContext scopes them, so a failure in one cancels
            // its siblings and surfaces to the catch below.
            withContext(contextProvider.io) {
                val glossary = async { glossaryRepository.getGlossary(false) }
                val amenitiesCategories = async {
                    // Only each category's category field is kept, as a list in the repository's
                    // order.
                    amenitiesCategoriesRepository.getCategories().categories.map { it.category }
                }
                val listings = async { listingRepository.getFacets(newTemporaryParams) }
                // Awaiting the listings first still waits for all three requests, since this call
                // takes the glossary and categories as arguments.
                listings.await().withGlossary(
                    glossary.await(),
                    amenitiesCategories.await(),
                    noCategoryDefaultLabel
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            emptyList()
        }
    }
}
