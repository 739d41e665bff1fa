/*
 * Sets the state flow to the given list state; emit on a MutableStateFlow assigns its value and
 * never suspends.
 */
package com.jalderex.filter.savedsearches.view.main

import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun MutableStateFlow<SavedSearchesListState>.loadSavedSearchesResult(
    savedSearchesState: SavedSearchesListState,
) {
    emit(savedSearchesState)
}
