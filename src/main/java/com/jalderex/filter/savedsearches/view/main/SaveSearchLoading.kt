/*
 * Emits SavedSearchState.Loading into the receiving collector; saveSearch calls it from onStart,
 * before repository states.
 */
package com.jalderex.filter.savedsearches.view.main

import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SavedSearchState>.saveSearchLoading() {
    emit(SavedSearchState.Loading)
}
