/*
 * Loads the amenity selection from the repository and publishes it. It then splits the selected
 * amenities into two filters: QUERY-type ones are joined under "q" and all the others under
 * "amenities".
 */
package com.jalderex.filter.ui

import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.filter.amenities.ui.joinIdsToString

internal suspend fun FilterViewModel.loadInitialAmenities() {
    val repositoryAmenities = repository.getAmenities()
    mutableAmenities.value = repositoryAmenities

    // This reads amenities.value right after setting it, so the split runs on the repository
    // result.
    val (amenitiesQueryList, amenitiesIdList) = amenities.value.selectedAmenities
        .partition {
            it.amenityType == AmenityType.QUERY
        }

    updateFilter(
        value = amenitiesQueryList.joinIdsToString(),
        key = "q"
    )
    updateFilter(
        value = amenitiesIdList.joinIdsToString(),
        key = "amenities"
    )
}
