package com.jalderex.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.common.ui.expandableView
import resources.R

/**
 * Expandable panel for property amenities. All state comes from the constructor, so the selection
 * only updates when it is built again with new selectedFilters.
 */
internal class AmenitiesSection(
    private val contentsModifier: Modifier,
    private val onExpandAction: (String) -> Unit,
    private val selectedFilters: Map<String, Any>,
    private val amenities: List<AmenityItem>,
    private val onFilterChange: (String, Any?) -> Unit,
    private val onSeeAmenitiesListClick: (() -> Unit)
) {
    @Composable
    operator fun invoke() {
        // AmenitiesContent gets the modifier that expandableView supplies, not contentsModifier.
        expandableView(
            contentsModifier,
            stringResource(R.string.filter_amenities_property_amenities),
            onExpandAction = onExpandAction,
            content = { modifier ->
                AmenitiesContent(
                    selectedFilters,
                    amenities,
                    onFilterChange,
                    onSeeAmenitiesListClick
                )(modifier)
            }
        )
    }
}
