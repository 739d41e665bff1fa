/*
 * Builds the amenity filter state: every supported amenity plus those the saved filters currently
 * apply. execute loads the filter params, then builds all amenities from the category response and
 * the glossary and keys them by id. Applied ids are resolved against that map, and free-text
 * queries become extra amenities in the OUTRAS category. Top amenities are the only searchable
 * ones and are kept apart from the rest so each id appears once.
 */
package com.jalderex.core.domain.interactor.amenities

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.data.datasource.cloud.entity.CategoryResponse
import com.jalderex.core.domain.entity.filters.amenities.Amenities
import com.jalderex.core.domain.entity.filters.amenities.Amenity
import com.jalderex.core.domain.entity.filters.amenities.AmenityCategoryType
import com.jalderex.core.domain.entity.filters.extensions.amenities
import com.jalderex.core.domain.entity.filters.extensions.query
import com.jalderex.core.domain.entity.glossary.AmenityItem
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.repository.AmenitiesCategoriesRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class AmenitiesInteractor(
        private val repository: AmenitiesCategoriesRepository,
        private val filterParamsInteractor: LoadFilterParamsInteractor,
        private val glossaryRepository: GlossaryRepository,
        private val contextProvider: AlfredContextProvider
) {

    /**
     * Any exception other than cancellation yields two empty lists instead of reaching the caller.
     */
    suspend fun execute(): Amenities = try {
        withContext(contextProvider.io) {
            val appliedFilters = filterParamsInteractor.execute()
            val allAmenities = this@AmenitiesInteractor.getAllAmenities()
            // associateBy keeps one entry per id, so an id listed under two categories appears
            // only once, and the map's values become the full supported list.
            val allSupportedAmenitiesMap = allAmenities.associateBy { it.id }
            // Applied ids that match no supported amenity are dropped; with no saved filters the
            // list starts empty.
            val applied: MutableList<Amenity> = appliedFilters?.amenities()?.mapNotNull {
                allSupportedAmenitiesMap[it]
            }?.toMutableList() ?: mutableListOf()
            // Each query string becomes its own amenity whose id and name are the raw text, so the
            // query "pool" yields an OUTRAS amenity with id and name "pool".
            appliedFilters?.query()?.map {
                toAmenity(it)
            }?.let {
                if (it.isNotEmpty()) {
                    applied.addAll(it)
                }
            }

            Amenities(allSupportedAmenitiesMap.values.toList(), applied)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Amenities(emptyList(), emptyList())
    }

    /**
     * A glossary item with a null id gets an empty id, which both callers in getAllAmenities
     * filter out.
     */
    private fun toAmenity(amenityItem: AmenityItem, categories: List<CategoryResponse>, highlighted: Boolean, searchable: Boolean) =
            Amenity(amenityItem.id ?: "", amenityItem.singular, getCategoryForId(categories, amenityItem.id), highlighted, searchable)

    private fun toAmenity(query: String) =
            Amenity(query, query, AmenityCategoryType.OUTRAS.toString(), true, false)

    private suspend fun getAllAmenities(): List<Amenity> {
        val response = repository.getCategories()
        val glossary = glossaryRepository.getGlossary(false)

        // Gets a list of amenities ids from top amenities and filters out those completely missing
        val topAmenities = response.topAmenities.mapNotNull { topAmenityId ->
            glossary.amenities?.get(topAmenityId)
        }.map {
            toAmenity(it, response.categories, highlighted = false, searchable = true)
        }.filter {
            it.id.isNotEmpty()
        }

        // Process all amenities, remove duplicated, remove completely missing (flatMap: List -> flat List)
        val amenities = response.categories.flatMap {
            it.category.amenities
        }.filter { id ->
            topAmenities.none {
                it.id == id
            }
        }.mapNotNull {
            glossary.amenities?.get(it)
        }.map {
            toAmenity(it, response.categories, highlighted = false, searchable = false)
        }.filter {
            it.id.isNotEmpty()
        }

        // Top amenities are appended last, so they sit at the end of the supported list after
        // associateBy.
        return amenities + topAmenities
    }

    /**
     * The first category whose amenity list contains the id wins; an id found in no category falls
     * back to OUTRAS.
     */
    private fun getCategoryForId(categories: List<CategoryResponse>, id: String?) =
            categories.firstOrNull {
                id in it.category.amenities
            }?.category?.name ?: AmenityCategoryType.OUTRAS.toString()
}
