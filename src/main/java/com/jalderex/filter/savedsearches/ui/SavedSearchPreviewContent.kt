/*
 * Shows a saved search preview by handing the search, its translated unit type and amenity labels,
 * two flags and a resource provider to SavedSearchPreview.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import provider.ResourceProvider

@Composable
private fun SavedSearchPreviewContent(
    modifier: Modifier = Modifier,
    search: FilterSavedSearch,
    translatedUnitTypes: List<String>,
    translatedAmenities: List<String>,
    showTitles: Boolean,
    isEmptyAddressRuleEnabled: Boolean,
    resourceProvider: ResourceProvider,
) {
    // Arguments go by position, and the two string lists share a type, so swapping them still
    // compiles.
    SavedSearchPreview(
        modifier,
        search,
        translatedUnitTypes,
        translatedAmenities,
        showTitles,
        isEmptyAddressRuleEnabled,
        resourceProvider
    )
}
