package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * isFirstStopCall is shared with the caller and handed unchanged to ScrollStopCollector.
 */
private suspend fun listenScrollStop(
    debounceMillis: Long,
    listState: LazyListState,
    isFirstStopCall: MutableState<Boolean>,
    processScrollStop: (totalItemsCount: Int) -> Unit,
) {
    snapshotFlow {
        listState.a()
    }
        .distinctUntilChanged()
        .debounce(debounceMillis)
        .collect(
            ScrollStopCollector(
                isFirstStopCall,
                processScrollStop,
                listState
            )
        )
}
