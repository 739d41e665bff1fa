/*
 * Stores the arguments of an ExpandableAmenityView call so the call can be repeated through the
 * Composer-based function form, with the same title, lists, provider and callback each time.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import resources.ResourceProvider

internal class ExpandableAmenityViewUpdate(
    private val title: String,
    private val unitTypes: List<AmenityItem>,
    private val selectedAmenities: List<AmenityItem>,
    private val resourceProvider: ResourceProvider,
    private val onUnitTypeSelected: Function2<Boolean, AmenityItem, Unit>,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {
    public override operator fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Sets the lowest bit of the stored changed flags before passing them through
        // updateChangedFlags; the incoming $changed value is not used.
        ExpandableAmenityView(title, unitTypes, selectedAmenities, resourceProvider, onUnitTypeSelected, `$composer`, updateChangedFlags(changed or 1), default)
    }
}
