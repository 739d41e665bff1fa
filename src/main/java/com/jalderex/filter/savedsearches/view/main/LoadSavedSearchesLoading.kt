/*
 * Emits SavedSearchesListState.Loading into the receiving collector; loadSavedSearches calls it
 * from onStart, before repository states.
 */
package com.jalderex.filter.savedsearches.view.main

import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SavedSearchesListState>.loadSavedSearchesLoading() {
    emit(SavedSearchesListState.Loading)
}
