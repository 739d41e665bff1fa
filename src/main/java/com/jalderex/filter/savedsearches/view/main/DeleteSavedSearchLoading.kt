/*
 * Emits DeleteSearchState.Loading into the receiving collector; deleteSavedSearch calls it from
 * onStart, before repository states.
 */
package com.jalderex.filter.savedsearches.view.main

import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DeleteSearchState>.deleteSavedSearchLoading() {
    emit(DeleteSearchState.Loading)
}
