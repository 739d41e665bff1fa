/*
 * Counts how many filter groups are active in the stored FilterParams, for use as an
 * applied-filter count. execute reads the current params from the local repository on every call
 * and keeps no state of its own. Each group is turned into 0 or 1 by a predicate, and the results
 * are added up, so a group adds at most one however many values it holds.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.amenities
import com.jalderex.core.domain.entity.filters.extensions.bathrooms
import com.jalderex.core.domain.entity.filters.extensions.bedrooms
import com.jalderex.core.domain.entity.filters.extensions.constructionStatuses
import com.jalderex.core.domain.entity.filters.extensions.hasUnitTypes
import com.jalderex.core.domain.entity.filters.extensions.hasVideosOrVirtualTour
import com.jalderex.core.domain.entity.filters.extensions.hasVirtualTour
import com.jalderex.core.domain.entity.filters.extensions.parkingSpaces
import com.jalderex.core.domain.entity.filters.extensions.priceMax
import com.jalderex.core.domain.entity.filters.extensions.priceMaxCondo
import com.jalderex.core.domain.entity.filters.extensions.priceMin
import com.jalderex.core.domain.entity.filters.extensions.priceMinCondo
import com.jalderex.core.domain.entity.filters.extensions.query
import com.jalderex.core.domain.entity.filters.extensions.rentalPeriods
import com.jalderex.core.domain.entity.filters.extensions.rentalTotalPriceMax
import com.jalderex.core.domain.entity.filters.extensions.rentalTotalPriceMin
import com.jalderex.core.domain.entity.filters.extensions.stamps
import com.jalderex.core.domain.entity.filters.extensions.totalAreasMax
import com.jalderex.core.domain.entity.filters.extensions.totalAreasMin
import com.jalderex.core.domain.entity.filters.extensions.transportNearBy
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMax
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMin
import com.jalderex.core.domain.entity.filters.extensions.warranties
import com.jalderex.core.domain.ext.orZero

/**
 * Each call to execute reads the repository again, so the count always reflects what is stored at
 * that moment.
 */
class GetFilterAppliedCountInteractor(
    private val localRepository: LocalStoreRepository<FilterParams>
) {

    /**
     * Turns a predicate into 0 or 1, so each summed term can add at most one to the total.
     */
    private fun getFilterItemCount(condition: () -> Boolean): Int {
        return if (condition()) 1 else 0
    }

    /**
     * When shouldCountAddress is false, the suggestions term is always 0. For example, with
     * bedrooms set, priceMin 100000, priceMax 0 and non-empty suggestions, the result is 2 with
     * false and 3 with true. The sum has 18 terms, so the result ranges from 0 to 18.
     */
    fun execute(shouldCountAddress: Boolean = true): Int {
        // A null response skips the let block and reaches the final return of 0.
        localRepository.getResponse()?.let {
            // Returning inside let leaves execute directly. Min and max pairs share one term, and
            // amenities and query also share one, so setting both in a pair still adds only one.
            return (
                getFilterItemCount { !it.bedrooms().isNullOrEmpty() } +
                    getFilterItemCount { !it.bathrooms().isNullOrEmpty() } +
                    getFilterItemCount { !it.parkingSpaces().isNullOrEmpty() } +
                    getFilterItemCount { it.priceMax() > 0 || it.priceMin() > 0 } +
                    getFilterItemCount { it.usableAreasMax() > 0 || it.usableAreasMin() > 0 } +
                    getFilterItemCount { it.suggestions.isNotEmpty() && shouldCountAddress } +
                    getFilterItemCount { it.hasVideosOrVirtualTour() } +
                    getFilterItemCount { it.hasVirtualTour() } +
                    getFilterItemCount { it.amenities()?.isNotEmpty() == true || it.query()?.isNotEmpty() == true } +
                    getFilterItemCount { it.hasUnitTypes() } +
                    getFilterItemCount { it.rentalPeriods()?.isNotEmpty() == true } +
                    getFilterItemCount { it.stamps()?.isNotEmpty() == true } +
                    getFilterItemCount { it.warranties()?.isNotEmpty() == true } +
                    getFilterItemCount { it.rentalTotalPriceMax() > 0 || it.rentalTotalPriceMin() > 0 } +
                    getFilterItemCount { it.priceMaxCondo().orZero() > 0 || it.priceMinCondo().orZero() > 0 } +
                    getFilterItemCount { it.totalAreasMax() > 0 || it.totalAreasMin() > 0 } +
                    getFilterItemCount { it.constructionStatuses()?.isNotEmpty() == true } +
                    // Transport counts only when its value is 2
                    getFilterItemCount { it.transportNearBy() == 2 }
                )
        }
        // Reached only when no filter params are stored, meaning no filters are applied.
        return 0
    }
}
