package com.jalderex.filter.savedsearches.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows or hides the bottom sheet on the screen's scope to match the visibility flag. */
internal class SavedSearchesListSheetEffect(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val showBottomSheet: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launches on the constructor's scope, not the argument, so invoke returns without waiting
        // for the sheet call.
        coroutineScope.launch {
            // The flag is read when the coroutine runs, not when invoke is called.
            if (showBottomSheet.value) sheetState.show() else sheetState.hide()
        }
    }
}
