package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.n1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import app.links.StringResources
import app.resources2.FilterStrings

internal class CustomAmenitiesSection(
    private val customAmenities: List<AmenityItem>,
    private val onCustomAmenityDeselected: (AmenityItem) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !(composer as o_2).H()) {
            val modifier = n1_2.a
            // Uses the same label as items added from the query, so this header matches the
            // category those items carry.
            val customAmenitiesCategory = StringResources.getString(composer, FilterStrings.filter_amenities_added_by_you)
            val composerImpl = composer as o_2
            // The callback is the only captured value, so only a new callback rebuilds the action.
            val deselectChanged = composerImpl.h(onCustomAmenityDeselected)
            var onDeselected = composerImpl.R()
            if (deselectChanged || onDeselected === k_2.a) {
                onDeselected = DeselectCustomAmenityAction(onCustomAmenityDeselected)
                composerImpl.m0(onDeselected)
            }
            expandableCustomAmenitiesView(
                modifier,
                customAmenitiesCategory,
                customAmenities,
                onDeselected as (AmenityItem) -> Unit,
                composerImpl,
                518,
                0
            )
        } else {
            (composer as o_2).W()
        }
    }
}
