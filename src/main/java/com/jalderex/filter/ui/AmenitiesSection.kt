/*
 * Wraps the amenity chooser in a titled expandable panel. The constructor values go unchanged to a
 * fresh AmenitiesContent inside the panel's content lambda, and the panel's toggle is reported
 * through onExpandAction.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.common.ui.ExpandableView
import resources.R

/**
 * Holds only pass-through values and keeps no state of its own.
 */
internal class AmenitiesSection(
    private val contentsModifier: Modifier,
    private val onExpandAction: (Boolean) -> Unit,
    private val selectedFilters: Map<String, Any>,
    private val amenities: List<AmenityItem>,
    private val onFilterChange: (String, Any?) -> Unit,
    private val onSeeAmenitiesListClick: (() -> Unit)
) {
    /**
     * The title is resolved from string resources during composition, so it follows the current
     * configuration.
     */
    @Composable
    operator fun invoke() {
        // AmenitiesContent gets its own Modifier; contentsModifier goes on the panel.
        ExpandableView(
            contentsModifier,
            stringResource(R.string.filter_amenities_property_amenities),
            onToggle = onExpandAction,
            content = {
                AmenitiesContent(
                    selectedFilters,
                    amenities,
                    onFilterChange,
                    onSeeAmenitiesListClick
                )(Modifier)
            }
        )
    }
}
