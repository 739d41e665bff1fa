/*
 * Composable body for a text button that adds the current query as a custom amenity when tapped.
 * It reads the added-by-you category string and the top spacing from the design system. It keeps
 * one AddCustomAmenityAction in the composer's remembered slot and rebuilds it only when the list,
 * the query state, the category text or the keyboard controller changes.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.links.StringResources
import spacing.Spacing
import app.resources2.FilterStrings

internal class AddCustomAmenityButtonContent(
    private val customAmenities: SnapshotStateList<AmenityItem>,
    private val queryString: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed bits show no new input and the composer allows
        // skipping; in that case it jumps to the group end and keeps the earlier output.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val keys = arrayOfNulls<Any>(4)
            val customAmenitiesCategory = StringResources.getString(composer, FilterStrings.filter_amenities_added_by_you)
            val composerImpl = composer
            val modifier = Modifier.padding(
                0.dp,
                (composerImpl.consume(DesignSystemLocals.LocalSpacing) as Spacing).spacing2,
                0.dp,
                0.dp
            )
            keys[0] = customAmenities
            keys[1] = queryString
            keys[2] = customAmenitiesCategory
            keys[3] = keyboardController
            // The click action is rebuilt only when one of its captured values changed
            var invalid = false
            for (i in 0 until 4) {
                // Plain or, unlike ||, does not short-circuit, so composer.changed runs for all
                // four keys on every pass and each key's stored value stays current.
                invalid = invalid or composerImpl.changed(keys[i])
            }
            var onClick = composerImpl.rememberedValue()
            // A new action is also made when the slot is still empty, as on the first composition.
            if (invalid || onClick === Composer.Empty) {
                onClick = AddCustomAmenityAction(customAmenities, customAmenitiesCategory, keyboardController, queryString)
                composerImpl.updateRememberedValue(onClick)
            }
            TextButton(
                onClick as () -> Unit,
                modifier,
                null,
                AmenitiesListSingletons.buttonContent,
                composerImpl,
                805306368,
                508
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
