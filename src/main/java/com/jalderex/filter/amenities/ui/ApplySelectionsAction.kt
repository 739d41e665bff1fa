package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import kotlin.collections.s_2

internal class ApplySelectionsAction(
    private val onAmenitiesApplied: (List<AmenityItem>) -> Unit,
    private val selectedAmenities: SnapshotStateList<AmenityItem>,
    private val customAmenities: SnapshotStateList<AmenityItem>
) : () -> Unit {

    override fun invoke() {
        // Both lists go to s_2.O0 in this order, selected first, and its result goes to
        // onAmenitiesApplied.
        onAmenitiesApplied(s_2.O0(selectedAmenities, customAmenities))
    }
}
