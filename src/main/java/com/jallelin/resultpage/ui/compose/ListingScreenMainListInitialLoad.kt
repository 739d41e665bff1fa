package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshotFlow

internal class ListingScreenMainListInitialLoad(
    private val listState: LazyListState,
    private val processInitialLoad: (Int) -> Unit
) {

    // Reports the first visible item index, then again each time a scroll changes it; suspends
    // until the calling effect is cancelled.
    suspend fun invoke() {
        val firstVisibleItemIndex = derivedStateOf { listState.firstVisibleItemIndex }
        snapshotFlow { firstVisibleItemIndex.value }.collect { processInitialLoad(it) }
    }
}
