/*
 * Check-change handler that adds the amenity's name to the view model state's selected set, or
 * removes it, changing that set in place.
 */
package com.jalderex.filter.amenities.quickfilter.ui

import kotlin.jvm.internal.Lambda
import model.AmenityItem

internal class ToggleAmenityAction(private val viewModel: QuickAmenitiesViewModel) :
    Lambda<Unit>(2), Function2<AmenityItem, Boolean, Unit> {
    override fun invoke(amenityItem: AmenityItem, checked: Boolean) {
        // Because the selection is a set, checking an amenity that is already selected adds
        // nothing, and unchecking an absent one has no effect.
        val selectedAmenities = viewModel.state().selectedAmenities
        if (checked) {
            selectedAmenities.add(amenityItem.name)
        } else {
            selectedAmenities.remove(amenityItem.name)
        }
    }
}
