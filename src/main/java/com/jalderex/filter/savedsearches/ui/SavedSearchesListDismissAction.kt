/*
 * Lowers the sheet visibility flag on dismissal, through the given scope.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SavedSearchesListDismissAction(
    private val coroutineScope: CoroutineScope,
    private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The flag changes when the coroutine runs, possibly after invoke returns.
        coroutineScope.launch {
            showBottomSheet.value = false
        }
    }
}
