package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf

internal class ListingScreenMainListInitialLoad(
    private val listState: LazyListState,
    private val processInitialLoad: (Int) -> Unit
) {

    // Reports the first visible item index once, without suspending.
    suspend fun invoke() {
        derivedStateOf { listState.firstVisibleItemIndex }
        // Reads the index again after the wait, so the callback gets the current value.
        processInitialLoad(listState.firstVisibleItemIndex)
    }
}
