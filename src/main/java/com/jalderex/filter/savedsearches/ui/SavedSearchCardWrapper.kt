/*
 * Takes the same parameters as SavedSearchCard and draws nothing of its own.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import provider.ResourceProvider

/**
 * Forwards every argument to SavedSearchCard unchanged.
 */
@Suppress("LongParameterList")
@Composable
internal fun SavedSearchCardWrapper(
    modifier: Modifier,
    filterSavedSearch: FilterSavedSearch,
    resourceProvider: ResourceProvider,
    onSeeFilterClick: () -> Unit,
    onSearchButtonClick: () -> Unit,
    onDeleteSearchButtonClick: () -> Unit,
) {
    // The arguments are passed by position, so their order here must keep matching
    // SavedSearchCard's parameter order, since the three callbacks share one type.
    SavedSearchCard(
        modifier,
        filterSavedSearch,
        resourceProvider,
        onSeeFilterClick,
        onSearchButtonClick,
        onDeleteSearchButtonClick,
    )
}
