package com.jalderex.filter.amenities.quickfilter.ui

import androidx.compose.runtime.j_2
import androidx.compose.ui.m_2
import kotlin.jvm.internal.Lambda
import model.AmenityItem

internal class QuickAmenityCardUpdate(
    private val modifier: m_2,
    private val amenity: AmenityItem,
    private val isSelected: Boolean,
    private val onCheckedChange: (AmenityItem, Boolean) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Lambda<Unit>(2), Function2<j_2?, Int, Unit> {
    override fun invoke(composer: j_2?, changed: Int) {
        // Runs QuickAmenityCard again with the values captured at construction, and the stored
        // changed gets bit 0x1 set, e.g. 6 becomes 7.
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
