package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState

/**
 * Reads listState.isScrollInProgress fresh on every call and keeps no cached value.
 */
private class ScrollActivityProvider(
    val listState: LazyListState
) : () -> Any? {
    override fun invoke(): Any? =
        listState.isScrollInProgress
}
