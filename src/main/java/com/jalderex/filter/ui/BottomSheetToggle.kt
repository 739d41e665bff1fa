/*
 * Makes the modal bottom sheet match a Boolean flag, suspending while the sheet animates to shown
 * or hidden.
 */
package com.jalderex.filter.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun bottomSheetToggle(bottomSheetState: ModalBottomSheetState, showBottomSheet: MutableState<Boolean>) {
    if (showBottomSheet.value) {
        bottomSheetState.show()
    } else {
        bottomSheetState.hide()
    }
}
