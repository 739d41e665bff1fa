/*
 * Forwards one save state to the shared event flow; emit may suspend while that flow's buffer is
 * full.
 */
package com.jalderex.filter.savedsearches.view.main

import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun MutableSharedFlow<SavedSearchState>.saveSearchResult(
    savedSearchState: SavedSearchState,
) {
    emit(savedSearchState)
}
