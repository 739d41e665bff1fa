package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState

/**
 * Reads listState.firstVisibleItemIndex fresh on every call and keeps no cached value.
 */
private class ScrollSnapshotProvider(
    val listState: LazyListState
) : () -> Any? {
    override fun invoke(): Any? = listState.firstVisibleItemIndex
}
