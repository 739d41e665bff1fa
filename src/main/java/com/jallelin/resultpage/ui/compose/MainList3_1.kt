/*
 * Suspends until cancelled, passing each new first visible item index to onNewScroll.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

private suspend fun listenListScroll(
    listState: LazyListState,
    onNewScroll: (Int) -> Unit
) {
    // snapshotFlow skips repeated values, so onNewScroll sees only changed indices.
    snapshotFlow {
        listState.firstVisibleItemIndex
    }.collect { onNewScroll(it) }
}
