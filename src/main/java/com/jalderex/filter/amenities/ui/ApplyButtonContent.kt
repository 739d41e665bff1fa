package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.common.ui.filterBottomBar
import com.brimeria.designsystem.foundation.DesignSystemLocals
import spacing.Spacing
import app.resources2.FilterStrings

internal class ApplyButtonContent(
    private val selectedAmenities: SnapshotStateList<AmenityItem>,
    private val customAmenities: SnapshotStateList<AmenityItem>,
    private val onAmenitiesApplied: (List<AmenityItem>) -> Unit,
    private val dirty2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val modifier = Modifier.shadow(1.dp).height(IntrinsicSize.Min)
            val composerImpl = composer
            val paddedModifier = modifier.padding(
                (composerImpl.consume(DesignSystemLocals.LocalSpacing) as Spacing).spacing3
            ).then(Modifier.fillMaxWidth())
            val clearString = FilterStrings.filter_button_clear
            val continueString = FilterStrings.filter_button_continue
            // The clear action captures both lists, so a change to either one rebuilds it.
            val listsChanged = composerImpl.changed(selectedAmenities) or composerImpl.changed(customAmenities)
            var onClean = composerImpl.rememberedValue()
            if (listsChanged || onClean === Composer.Empty) {
                onClean = ClearSelectionsAction(selectedAmenities, customAmenities)
                composerImpl.updateRememberedValue(onClean)
            }
            // Uses `or` rather than `||` so all three changed checks run on every pass, even after one
            // returns true.
            val applyChanged = composerImpl.changed(onAmenitiesApplied) or composerImpl.changed(selectedAmenities) or
                composerImpl.changed(customAmenities)
            var onContinueClick = composerImpl.rememberedValue()
            // This action captures the callback and both lists, so each of the three is checked
            // before it is reused.
            if (applyChanged || onContinueClick === Composer.Empty) {
                onContinueClick = ApplySelectionsAction(onAmenitiesApplied, selectedAmenities, customAmenities)
                composerImpl.updateRememberedValue(onContinueClick)
            }
            filterBottomBar(
                paddedModifier,
                clearString,
                continueString,
                null,
                onClean as () -> Unit,
                onContinueClick as () -> Unit,
                composerImpl,
                0,
                8
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
