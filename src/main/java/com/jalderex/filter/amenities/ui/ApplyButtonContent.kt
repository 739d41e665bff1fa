package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.f_2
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
        if ((changed and 0xb) != 2 || !(composer as o_2).H()) {
            val modifier = b_2.o(f_2.i(Modifier, 1, null, 0L, 30), IntrinsicSize.Min)
            val composerImpl = composer as o_2
            val paddedModifier = b_2.u(
                modifier,
                (composerImpl.m(DesignSystemLocals.LocalSpacing) as Spacing).spacing3
            ).then(n1_2.a)
            val clearString = FilterStrings.filter_button_clear
            val continueString = FilterStrings.filter_button_continue
            // The clear action captures both lists, so a change to either one rebuilds it.
            val listsChanged = composerImpl.h(selectedAmenities) or composerImpl.h(customAmenities)
            var onClean = composerImpl.R()
            if (listsChanged || onClean === k_2.a) {
                onClean = ClearSelectionsAction(selectedAmenities, customAmenities)
                composerImpl.m0(onClean)
            }
            // Uses `or` rather than `||` so all three h checks run on every pass, even after one
            // returns true.
            val applyChanged = composerImpl.h(onAmenitiesApplied) or composerImpl.h(selectedAmenities) or
                composerImpl.h(customAmenities)
            var onContinueClick = composerImpl.R()
            // This action captures the callback and both lists, so each of the three is checked
            // before it is reused.
            if (applyChanged || onContinueClick === k_2.a) {
                onContinueClick = ApplySelectionsAction(onAmenitiesApplied, selectedAmenities, customAmenities)
                composerImpl.m0(onContinueClick)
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
            (composer as o_2).W()
        }
    }
}
