/*
 * Refills the shown amenities with the initial ones whose name contains the query, ignoring case.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal fun filterAmenitiesByQuery(
    amenities: SnapshotStateList<AmenityItem>,
    initialAmenities: List<AmenityItem>,
    queryString: MutableState<String>
) {
    // Because the list is cleared first, an empty query, which every name contains, restores the
    // full initial list.
    amenities.clear()
    amenities.addAll(initialAmenities.filter { it.name.contains(queryString.value, ignoreCase = true) })
}
