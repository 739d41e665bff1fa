/*
 * Passes each saved search it receives straight to the wrapped see-filter callback, unchanged and
 * with no extra logic.
 */
package com.jalderex.filter.savedsearches.ui

import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch

internal class SavedSearchesListSeeFilterAction(
    private val onSeeFilterClick: (FilterSavedSearch) -> Unit,
) : (FilterSavedSearch) -> Unit {
    override fun invoke(filterSavedSearch: FilterSavedSearch) {
        onSeeFilterClick(filterSavedSearch)
    }
}
