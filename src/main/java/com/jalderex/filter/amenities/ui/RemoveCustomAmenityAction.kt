/*
 * Removes a custom amenity when invoked; remove drops only the first equal item and does nothing
 * if none matches.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class RemoveCustomAmenityAction(
    private val customAmenities: SnapshotStateList<AmenityItem>
) : (AmenityItem) -> Unit {

    override fun invoke(item: AmenityItem) {
        customAmenities.remove(item)
    }
}
