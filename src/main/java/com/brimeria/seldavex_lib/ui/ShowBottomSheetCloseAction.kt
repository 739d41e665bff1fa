package com.brimeria.seldavex_lib.ui

import androidx.compose.runtime.MutableState

/**
 * Hides the listing bottom sheet by setting [showBottomSheet] to `false`.
 *
 * @param showBottomSheet Tracks whether the listing bottom sheet is visible.
 */
internal class ShowBottomSheetCloseAction(
    private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // Writing the flag recomposes every reader, which then removes the bottom sheet.
        showBottomSheet.value = false
    }
}
