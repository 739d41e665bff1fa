/*
 * Animates the list so that the item at listPosition is at the top with no offset, suspending
 * until the scroll finishes.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState

internal class ListingScreenMainListScroll(
    private val listState: LazyListState,
    private val listPosition: Int
) {

    suspend fun invoke() {
        listState.animateScrollToItem(
            index = listPosition,
            scrollOffset = 0
        )
    }
}
