/*
 * Replaces the contents of the shared selection list with the given amenities, keeping their
 * order.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal fun updateAmenityItems(
    amenityItems: SnapshotStateList<AmenityItem>,
    selectedAmenities: List<AmenityItem>
) {
    amenityItems.clear()
    amenityItems.addAll(selectedAmenities)
}
