/*
 * Loads the saved-search list and writes each loading or result state into a state flow,
 * suspending the caller until the repository flow finishes.
 */
package com.jalderex.filter.savedsearches.view.main

import savedsearches.SavedSearchesRepository
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Emits Loading first, then forwards every state of the repository flow to [state].
internal suspend fun loadSavedSearches(
    repository: SavedSearchesRepository,
    state: MutableStateFlow<SavedSearchesListState>
) {
    // A StateFlow keeps only its latest value and skips equal repeats, so an observer may never
    // see Loading if a result follows quickly.
    repository.loadSavedSearches()
        .onStart { this.loadSavedSearchesLoading() }
        .onEach { savedSearchesState -> state.loadSavedSearchesResult(savedSearchesState) }
        .collect()
}
