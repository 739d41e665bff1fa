/*
 * Returns the list's first visible item index and its scroll offset as one pair, read fresh on
 * each invoke.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState

private class ScrollPositionProvider(
    val listState: LazyListState
) : () -> Pair<Int?, Int?> {
    override fun invoke(): Pair<Int?, Int?> = Pair(
        listState.firstVisibleItemIndex,
        listState.firstVisibleItemScrollOffset
    )
}
