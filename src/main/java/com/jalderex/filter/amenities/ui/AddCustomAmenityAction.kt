/*
 * Turns the current search text into a custom amenity: invoking it appends an AmenityItem built
 * from the query text, the given category and AmenityType.QUERY, then clears the query and hides
 * the keyboard.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType

internal class AddCustomAmenityAction(
    private val customAmenities: SnapshotStateList<AmenityItem>,
    private val customAmenitiesCategory: String,
    private val keyboardController: SoftwareKeyboardController?,
    private val queryString: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        // Nothing here checks the text, so an empty query still adds an item.
        customAmenities.add(
            AmenityItem(
                queryString.value,
                queryString.value,
                customAmenitiesCategory,
                1,
                AmenityType.QUERY,
                true
            )
        )
        // The query is cleared only after the item has read it; doing this first would store an
        // empty name.
        queryString.value = ""
        keyboardController?.hide()
    }
}
