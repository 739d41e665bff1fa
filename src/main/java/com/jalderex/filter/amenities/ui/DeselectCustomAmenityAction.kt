/*
 * Forwards a deselected custom amenity to the wrapped callback unchanged and adds no behaviour of
 * its own.
 */
package com.jalderex.filter.amenities.ui

import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class DeselectCustomAmenityAction(
    private val onCustomAmenityDeselected: (AmenityItem) -> Unit
) : (AmenityItem) -> Unit {

    override fun invoke(item: AmenityItem) {
        onCustomAmenityDeselected(item)
    }
}
