package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * isFirstStopCall is shared with the caller, so the skipped first stop is remembered across calls.
 */
private suspend fun listenScrollStop(
    debounceMillis: Long,
    listState: LazyListState,
    isFirstStopCall: MutableState<Boolean>,
    processScrollStop: (totalItemsCount: Int) -> Unit,
) {
    snapshotFlow {
        listState.isScrollInProgress
    }
        .distinctUntilChanged()
        .debounce(debounceMillis)
        .collect { isScrolling ->
            // The first stop is the list at rest before any scroll, so it is not reported.
            if (!isScrolling) {
                if (isFirstStopCall.value) {
                    isFirstStopCall.value = false
                } else {
                    processScrollStop(listState.layoutInfo.totalItemsCount)
                }
            }
        }
}
