/*
 * Keeps the modifier, title, custom amenity list and deselect callback of an
 * ExpandableCustomAmenitiesView call, so the call can be passed as a no-argument composable and
 * run again with the same arguments.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class ExpandableCustomAmenitiesViewUpdate(
    private val modifier: Modifier,
    private val title: String,
    private val customAmenities: List<AmenityItem>,
    private val onAmenityDeselected: Function1<AmenityItem, Unit>,
    private val changed: Int,
    private val default: Int,
) : @Composable () -> Unit {
    @Composable
    public override operator fun invoke() {
        // Repeats ExpandableCustomAmenitiesView with the captured arguments.
        ExpandableCustomAmenitiesView(modifier, title, customAmenities, onAmenityDeselected)
    }
}
