/*
 * Empties both the selected and the custom amenity lists when invoked, as the clear button in the
 * bottom bar does.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class ClearSelectionsAction(
    private val selectedAmenities: SnapshotStateList<AmenityItem>,
    private val customAmenities: SnapshotStateList<AmenityItem>
) : () -> Unit {

    override fun invoke() {
        selectedAmenities.clear()
        customAmenities.clear()
    }
}
