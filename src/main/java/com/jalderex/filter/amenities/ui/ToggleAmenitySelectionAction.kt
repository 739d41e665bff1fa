/*
 * Adds or removes an amenity so that the selected list matches the isSelected flag, without
 * creating duplicates.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class ToggleAmenitySelectionAction(
    private val selectedAmenities: SnapshotStateList<AmenityItem>
) : (Boolean, AmenityItem) -> Unit {

    override fun invoke(isSelected: Boolean, item: AmenityItem) {
        // Example: isSelected true with the item already present matches neither branch, so
        // repeated calls leave a single copy.
        when {
            isSelected.not() && selectedAmenities.contains(item) -> selectedAmenities.remove(item)
            isSelected && selectedAmenities.contains(item).not() -> selectedAmenities.add(item)
        }
    }
}
