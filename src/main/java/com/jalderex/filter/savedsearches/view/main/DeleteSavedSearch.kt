/*
 * Deletes one saved search by id and pushes each resulting state into a shared flow, suspending
 * the caller until the repository flow completes.
 */
package com.jalderex.filter.savedsearches.view.main

import savedsearches.SavedSearchesRepository
import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Emits Loading first, then forwards every state of the repository flow to [messages].
internal suspend fun deleteSavedSearch(
    repository: SavedSearchesRepository,
    messages: MutableSharedFlow<DeleteSearchState>,
    id: String,
) {
    // Loading from onStart passes through onEach too, so messages gets it before any repository
    // state; a slow subscriber can make each emit suspend and hold up this collection.
    repository.deleteSavedSearch(id)
        .onStart { this.deleteSavedSearchLoading() }
        .onEach { state -> messages.deleteSavedSearchResult(state) }
        .collect()
}
