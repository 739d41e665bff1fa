package com.jalderex.filter.ui

import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.filter.amenities.ui.joinIdsToString

/**
 * The fetched amenities must be stored before the partition below, which reads the selection back
 * from the same state.
 */
private suspend fun FilterViewModel.loadInitialAmenities() {
    val repositoryAmenities = repository.fetchAmenities()
    mutableAmenities.value = repositoryAmenities

    val (amenitiesQueryList, amenitiesIdList) = amenities.value.selectedAmenities
        .partition {
            it.amenityType == AmenityType.QUERY
        }

    // QUERY-type selections go to "q" and all others to "amenities". If a join yields an empty
    // string, updateFilter drops that key.
    updateFilter(
        value = joinIdsToString(list = amenitiesQueryList),
        key = "q"
    )
    updateFilter(
        value = joinIdsToString(list = amenitiesIdList),
        key = "amenities"
    )
}
