/*
 * Renders SavedSearchesListScreen from held inputs, forwarding the list, modifier, resources and
 * see-filter and search callbacks unchanged; only the delete callback is adapted.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import provider.ResourceProvider

internal class SavedSearchesListScreenContent(
    private val modifier: Modifier,
    private val filterSavedSearchList: List<FilterSavedSearch>,
    private val resourceProvider: ResourceProvider,
    private val onSeeFilterClick: (FilterSavedSearch) -> Unit,
    private val onSearchButtonClick: (FilterSavedSearch) -> Unit,
    private val onDeleteSearchButtonClick: (String?) -> Unit,
) {
    @Composable
    fun invoke() {
        // The screen passes a whole FilterSavedSearch on delete, but only its id reaches
        // onDeleteSearchButtonClick, so the delete path downstream works with ids alone.
        SavedSearchesListScreen(
            modifier = modifier,
            filterSavedSearchList = filterSavedSearchList,
            resourceProvider = resourceProvider,
            onSeeFilterClick = onSeeFilterClick,
            onSearchButtonClick = onSearchButtonClick,
            onDeleteSearchButtonClick = { onDeleteSearchButtonClick(it.id) },
        )
    }
}
