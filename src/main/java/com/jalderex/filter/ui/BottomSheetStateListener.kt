package com.jalderex.filter.ui

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState

// Keeps the sheet flag in sync with the sheet state and refuses the half-expanded state
class BottomSheetStateListener(
    private val showBottomSheet: MutableState<Boolean>
) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(state: ModalBottomSheetValue): Boolean {
        showBottomSheet.value = when (state) {
            ModalBottomSheetValue.Hidden -> false
            ModalBottomSheetValue.HalfExpanded, ModalBottomSheetValue.Expanded -> true
        }
        // Returning false vetoes the change, so the sheet never settles half-expanded, though the
        // flag above is already true.
        return state != ModalBottomSheetValue.HalfExpanded
    }
}
