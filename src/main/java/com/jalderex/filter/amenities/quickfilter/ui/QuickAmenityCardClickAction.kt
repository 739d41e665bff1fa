/*
 * Click handler for an amenity card that flips the shared selected state and then reports the
 * amenity with the new value; for example, false becomes true and onCheckedChange receives
 * (amenity, true).
 */
package com.jalderex.filter.amenities.quickfilter.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import model.AmenityItem

internal class QuickAmenityCardClickAction(
    private val onCheckedChange: ((AmenityItem, Boolean) -> Unit),
    private val amenity: AmenityItem,
    private val selectedDelegate: MutableState<Boolean>,
) : Lambda<Unit>(0), (() -> Unit) {
    override fun invoke() {
        selectedDelegate.value = !selectedDelegate.value
        onCheckedChange(amenity, selectedDelegate.value)
    }
}
