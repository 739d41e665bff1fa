/*
 * Watches the list's scroll position and reports whether each change moved it down or up. It
 * compares against the previous index and offset held in caller-owned MutableIntState values,
 * which the collector overwrites after every emission, and suspends until cancelled.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

private suspend fun listenScrollDirection(
    listState: LazyListState,
    onListScrolledDown: () -> Unit,
    onListScrolledUp: () -> Unit,
    previousIndex: MutableIntState,
    previousOffset: MutableIntState,
) {
    snapshotFlow {
        Pair(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset
        )
    }.collect { (index, offset) ->
        // Direction compares the index first, then the offset within the same index.
        if (index > previousIndex.intValue || index == previousIndex.intValue && offset > previousOffset.intValue) {
            // For example, (2, 50) to (3, 0) counts as down, and (3, 40) to (3, 10) counts as up.
            onListScrolledDown()
        } else if (index < previousIndex.intValue || index == previousIndex.intValue && offset < previousOffset.intValue) {
            onListScrolledUp()
        }
        // Stored even when neither callback fires, so the next emission compares against this
        // position.
        previousIndex.intValue = index
        previousOffset.intValue = offset
    }
}
