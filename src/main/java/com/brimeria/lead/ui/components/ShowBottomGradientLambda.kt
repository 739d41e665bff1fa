/*
 * Reports whether content remains below the visible area. It prefers the ScrollState when both
 * states are given, falls back to the lazy list's layout info, and returns false when neither is
 * given.
 */
package com.brimeria.lead.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda

private class ShowBottomGradientLambda : Lambda<Boolean>, Function0<Boolean> {

    private val scrollState: ScrollState?
    private val lazyListState: LazyListState?

    constructor(scrollState: ScrollState?, lazyListState: LazyListState?) : super(0) {
        this.scrollState = scrollState
        this.lazyListState = lazyListState
    }

    override operator fun invoke(): Boolean =
        if (scrollState != null) {
            scrollState.value < scrollState.maxValue
        } else if (lazyListState != null) {
            // With an empty list, bottomIndex is -1 and the missing last item counts as 0, so 0 <
            // -1 gives false. With 10 items and item 9 visible, the result is also false.
            val bottomIndex = lazyListState.layoutInfo.totalItemsCount - 1
            val lastVisibleItemIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                ?: 0

            lastVisibleItemIndex < bottomIndex
        } else {
            false
        }
}
