/*
 * Bottom bar with a clear text button and a continue button. Clearing empties both the selected
 * and the custom lists; continuing passes the selected items followed by the custom ones to
 * onAmenitiesApplied.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.common.ui.FilterBottomBar
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.resources2.FilterStrings

internal class ApplyButtonContent(
    private val selectedAmenities: SnapshotStateList<AmenityItem>,
    private val customAmenities: SnapshotStateList<AmenityItem>,
    private val onAmenitiesApplied: (List<AmenityItem>) -> Unit
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.shadow(1.dp).height(IntrinsicSize.Min)
        // Padding comes from the LocalSpacing composition local, so it follows whatever spacing
        // the design system provides at this point in the tree.
        val paddedModifier = modifier.padding(
            DesignSystemLocals.LocalSpacing.current.spacing3
        ).then(Modifier.fillMaxWidth())
        val clearString = FilterStrings.filter_button_clear
        val continueString = FilterStrings.filter_button_continue
        // Each action is remembered against the values it captures and is recreated only when one
        // of those keys changes.
        val onClean = remember(selectedAmenities, customAmenities) {
            ClearSelectionsAction(selectedAmenities, customAmenities)
        }
        // onAmenitiesApplied is one of the keys, so a new callback from the caller replaces the
        // remembered action instead of leaving a stale one in use.
        val onContinueClick = remember(onAmenitiesApplied, selectedAmenities, customAmenities) {
            ApplySelectionsAction(onAmenitiesApplied, selectedAmenities, customAmenities)
        }
        FilterBottomBar(
            modifier = paddedModifier,
            titleRes = clearString,
            buttonRes = continueString,
            onTextButtonClick = onClean,
            onSecondaryButtonClick = onContinueClick
        )
    }
}
