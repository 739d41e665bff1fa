/*
 * States of the saved-searches list: loading, failure, no logged-in user, nothing saved, loaded
 * items, or one search shown as a preview.
 */
package com.jalderex.filter.savedsearches.domain.models

sealed class SavedSearchesListState {
    class Error(val exception: Throwable) : SavedSearchesListState()
    class FilterPreview(val filterSavedSearch: FilterSavedSearch) : SavedSearchesListState()
    object Loading : SavedSearchesListState()
    object UserNotLogged : SavedSearchesListState()
    class Success(val data: List<FilterSavedSearch>) : SavedSearchesListState()
    object Empty : SavedSearchesListState()
}
