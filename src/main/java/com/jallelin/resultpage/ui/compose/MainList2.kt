/*
 * Jumps a lazy list to a stored item index inside a launched coroutine.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun scrollToListPosition(
    listPosition: Int,
    coroutineScope: CoroutineScope,
    listState: LazyListState
) {
    // Zero or negative positions launch nothing, so the list stays where it is.
    listPosition.takeIf { it > 0 }?.let { pos ->
        coroutineScope.launch {
            listState.scrollToItem(pos)
        }
    }
}
