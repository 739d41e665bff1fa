/*
 * Composable wrapper that draws a HintBottomSheet from shared MutableState values.
 * ShowBottomSheetAction fills these values, and the close callback is built from showBottomSheet.
 */
package com.jalderex.filter.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jalderex.filter.checkableitem.ui.HintBottomSheet
import provider.ResourceProvider

internal class BottomSheetContent(
    private val activity: FilterActivity,
    private val showBottomSheet: MutableState<Boolean>,
    private val bottomSheetTitle: MutableState<String>,
    private val bottomSheetSubTitle: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // eventTracker.value must hold a ResourceProvider, or the cast throws. The close callback
        // is remembered per showBottomSheet state object, so recompositions reuse it.
        HintBottomSheet(
            resourceProvider = activity.eventTracker.value as ResourceProvider,
            title = bottomSheetTitle.value,
            text = bottomSheetSubTitle.value,
            onCloseBottomSheetClick = remember(showBottomSheet) { hideBottomSheetAction(showBottomSheet) }
        )
    }
}
