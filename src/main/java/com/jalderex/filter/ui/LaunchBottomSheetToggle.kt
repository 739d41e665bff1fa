/*
 * Starts bottomSheetToggle in a new coroutine, so non-suspending callers can sync the sheet with
 * its flag without waiting for the animation.
 */
package com.jalderex.filter.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchBottomSheetToggle(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    showBottomSheet: MutableState<Boolean>
) {
    coroutineScope.launch {
        bottomSheetToggle(bottomSheetState, showBottomSheet)
    }
}
