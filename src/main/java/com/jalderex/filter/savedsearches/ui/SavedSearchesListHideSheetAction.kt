/*
 * Lowers the sheet visibility flag at once, without launching a coroutine.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.MutableState

internal class SavedSearchesListHideSheetAction(
    private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = false
    }
}
