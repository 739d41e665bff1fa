package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class ApplySelectionsAction(
    private val onAmenitiesApplied: (List<AmenityItem>) -> Unit,
    private val selectedAmenities: SnapshotStateList<AmenityItem>,
    private val customAmenities: SnapshotStateList<AmenityItem>
) : () -> Unit {

    override fun invoke() {
        // Both lists are joined with plus in this order, selected first, and its result goes to
        // onAmenitiesApplied.
        onAmenitiesApplied(selectedAmenities + customAmenities)
    }
}
