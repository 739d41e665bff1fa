/*
 * Renders the user-added amenities as one full-width expandable section titled with the
 * added-by-you string. The incoming deselect callback is wrapped in a DeselectCustomAmenityAction
 * that is kept in the composer's remembered slot and rebuilt only when the callback instance
 * changes.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import app.links.StringResources
import app.resources2.FilterStrings

internal class CustomAmenitiesSection(
    private val customAmenities: List<AmenityItem>,
    private val onCustomAmenityDeselected: (AmenityItem) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val modifier = Modifier.fillMaxWidth()
            // This is the same resource string that AddCustomAmenityButtonContent passes as the
            // category of new custom items, so the section title matches that category.
            val customAmenitiesCategory = StringResources.getString(composer, FilterStrings.filter_amenities_added_by_you)
            val composerImpl = composer
            val deselectChanged = composerImpl.changed(onCustomAmenityDeselected)
            var onDeselected = composerImpl.rememberedValue()
            if (deselectChanged || onDeselected === Composer.Empty) {
                onDeselected = DeselectCustomAmenityAction(onCustomAmenityDeselected)
                composerImpl.updateRememberedValue(onDeselected)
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
            composer.skipToGroupEnd()
        }
    }
}
