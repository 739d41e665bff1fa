/*
 * Replaces the list state with a FilterPreview wrapping the given search, overwriting any list or
 * loading state, since a StateFlow holds one value.
 */
package com.jalderex.filter.savedsearches.view.main

import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun MutableStateFlow<SavedSearchesListState>.setFilterPreviewState(
    filterSavedSearch: FilterSavedSearch
) {
    emit(SavedSearchesListState.FilterPreview(filterSavedSearch))
}
