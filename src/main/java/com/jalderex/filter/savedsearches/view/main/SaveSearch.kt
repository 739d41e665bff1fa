package com.jalderex.filter.savedsearches.view.main

import savedsearches.SavedSearchesRepository
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Emits Loading first, then forwards every state of the repository flow to [events].
internal suspend fun saveSearch(
    repository: SavedSearchesRepository,
    events: MutableSharedFlow<SavedSearchState>
) {
    // onStart's Loading flows through onEach too, so [events] receives it first. collect() returns
    // only when the repository flow completes.
    repository.saveSearch()
        .onStart { this.saveSearchLoading() }
        .onEach { state -> events.saveSearchResult(state) }
        .collect()
}
