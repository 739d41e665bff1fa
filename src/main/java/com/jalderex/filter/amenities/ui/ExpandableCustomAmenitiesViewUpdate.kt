package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class ExpandableCustomAmenitiesViewUpdate(
    private val modifier: Modifier,
    private val title: String,
    private val customAmenities: List<AmenityItem>,
    private val onAmenityDeselected: Function1<AmenityItem, Unit>,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {
    public override operator fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Repeats ExpandableCustomAmenitiesView with the captured arguments; the stored flags with
        // bit 0 set replace the incoming `$changed`.
        ExpandableCustomAmenitiesView(modifier, title, customAmenities, onAmenityDeselected, `$composer`, updateChangedFlags(changed or 1), default)
    }
}
