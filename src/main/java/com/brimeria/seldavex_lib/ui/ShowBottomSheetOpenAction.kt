package com.brimeria.seldavex_lib.ui

import androidx.compose.runtime.MutableState

/**
 * Shows the listing bottom sheet by setting [showBottomSheet] to `true`.
 *
 * @param showBottomSheet Tracks whether the listing bottom sheet is visible.
 */
internal class ShowBottomSheetOpenAction(
    private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // Writing the flag recomposes every reader, which then shows the bottom sheet.
        showBottomSheet.value = true
    }
}
