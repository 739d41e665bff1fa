/*
 * Fills the shared title and subtitle states, then sets showBottomSheet to true.
 * BottomSheetContent reads the same states to draw the sheet.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.MutableState

internal class ShowBottomSheetAction(
    private val bottomSheetTitle: MutableState<String>,
    private val bottomSheetSubTitle: MutableState<String>,
    private val showBottomSheet: MutableState<Boolean>
) : (String, String) -> Unit {
    override fun invoke(title: String, subtitle: String) {
        bottomSheetTitle.value = title
        bottomSheetSubTitle.value = subtitle
        showBottomSheet.value = true
    }
}
