/*
 * Passes each saved search it receives straight to the wrapped search callback, adding no logic of
 * its own.
 */
package com.jalderex.filter.savedsearches.ui

import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch

internal class SavedSearchesListSearchAction(
    private val onSearchButtonClick: (FilterSavedSearch) -> Unit,
) : (FilterSavedSearch) -> Unit {
    override fun invoke(filterSavedSearch: FilterSavedSearch) {
        onSearchButtonClick(filterSavedSearch)
    }
}
