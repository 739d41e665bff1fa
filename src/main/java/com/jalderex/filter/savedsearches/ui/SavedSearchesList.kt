/*
 * Shows saved searches as a lazily built scrolling list with one card per search, and gives each
 * card callbacks that pass that search back to the caller.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import nk.ResourceProvider

/**
 * The delete callback always gets true as its first argument, with the search's id as its second.
 */
@Composable
fun SavedSearchesList(
    modifier: Modifier = Modifier,
    filterSavedSearchList: List<FilterSavedSearch>,
    resourceProvider: ResourceProvider,
    onSeeFilterClick: (FilterSavedSearch) -> Unit,
    onSearchButtonClick: (FilterSavedSearch) -> Unit,
    onDeleteSearchButtonClick: (Boolean, String) -> Unit
) {
    // Rows are composed only as they scroll into view.
    LazyColumn(modifier = modifier) {
        // With no key given, rows are identified by list position.
        items(filterSavedSearchList) { filterSavedSearch ->
            SavedSearchCard(
                filterSavedSearch = filterSavedSearch,
                resourceProvider = resourceProvider,
                onSeeFilterClick = { onSeeFilterClick.invoke(filterSavedSearch) },
                onSearchButtonClick = { onSearchButtonClick.invoke(filterSavedSearch) },
                onDeleteSearchButtonClick = { onDeleteSearchButtonClick.invoke(true, filterSavedSearch.id)}
            )
        }
    }
}
