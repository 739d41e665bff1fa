/*
 * Restart lambda that calls QuickAmenityCard again with the arguments it captured, passing the
 * stored changed flags with the lowest bit set and ignoring the changed value handed to invoke.
 */
package com.jalderex.filter.amenities.quickfilter.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import model.AmenityItem

internal class QuickAmenityCardUpdate(
    private val modifier: Modifier,
    private val amenity: AmenityItem,
    private val isSelected: Boolean,
    private val onCheckedChange: (AmenityItem, Boolean) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        QuickAmenityCard(
            modifier,
            amenity,
            isSelected,
            onCheckedChange,
            composer,
            this.changed or 0x1,
            defaultMask,
        )
    }
}
