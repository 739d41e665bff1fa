/*
 * Renders one category of amenities as an expandable view, with the map entry's key as the heading
 * and its value as the items, and passes through the shared selection list and toggle callback.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.Composer
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class AmenityGroupContent(
    private val amenitiesEntry: Map.Entry<String, List<AmenityItem>>,
    private val selectedAmenities: List<AmenityItem>,
    private val onAmenitySelected: (Boolean, AmenityItem) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips to the group end when nothing changed and the composer allows skipping.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            expandableAmenityView(
                amenitiesEntry.key,
                amenitiesEntry.value,
                selectedAmenities,
                null,
                onAmenitySelected,
                composer,
                576,
                8
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
