/*
 * Shows the amenity chooser and maps its selection to and from filter values. The selection is
 * derived from the filter map on each composition. Each change is split by amenity type and
 * written back as two id strings.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.filter.amenities.ui.AmenitiesView
import com.jalderex.filter.amenities.ui.joinIdsToString
import com.jalderex.filter.common.ext.selectedAmenities

internal class AmenitiesContent(
    private val selectedFilters: Map<String, Any>,
    private val amenities: List<AmenityItem>,
    private val onFilterChange: (String, Any?) -> Unit,
    private val onSeeAmenitiesListClick: () -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // Recomputed on each composition, so it tracks the current filter map.
        val selectedAmenities = selectedFilters.selectedAmenities(amenities)

        AmenitiesView(
            modifier,
            amenities,
            selectedAmenities,
            // As with the amenities list's result: query items go to "q", the others to "amenities".
            onAmenitiesChange = { _, selected ->
                val (queries, ids) = selected.partition { it.amenityType == AmenityType.QUERY }
                onFilterChange("q", queries.joinIdsToString())
                onFilterChange("amenities", ids.joinIdsToString())
            },
            onSeeAmenitiesListClick = onSeeAmenitiesListClick
        )
    }
}
