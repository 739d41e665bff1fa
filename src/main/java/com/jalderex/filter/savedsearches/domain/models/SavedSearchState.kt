/*
 * States of a single save-search operation, keeping an already-existing search apart from other
 * failures.
 */
package com.jalderex.filter.savedsearches.domain.models

sealed class SavedSearchState {
    class Error(val ex: Throwable) : SavedSearchState()
    object Idle : SavedSearchState()
    object Loading : SavedSearchState()
    class SearchAlreadyExistsError(val ex: Throwable) : SavedSearchState()
    object Success : SavedSearchState()
}
