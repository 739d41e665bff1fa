package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import filterproviders.ResourceProvider

/**
 * Forwards every argument to SavedSearchCard unchanged, except changed, which is passed through
 * q_2.k0 with bit 0 set.
 */
@Suppress("LongParameterList")
internal fun SavedSearchCardWrapper(
    modifier: Modifier,
    filterSavedSearch: FilterSavedSearch,
    resourceProvider: ResourceProvider,
    onSeeFilterClick: () -> Unit,
    onSearchButtonClick: () -> Unit,
    onDeleteSearchButtonClick: () -> Unit,
    changed: Int,
    defaultsChanged: Int,
    composer: Composer,
) {
    SavedSearchComposablesKt.SavedSearchCard(
        modifier,
        filterSavedSearch,
        resourceProvider,
        onSeeFilterClick,
        onSearchButtonClick,
        onDeleteSearchButtonClick,
        composer,
        q_2.k0(changed or 1),
        defaultsChanged,
    )
}
