/*
 * Shows the custom amenities under a bold, small, localized heading, each as a full-width item
 * whose exclude action passes that amenity to the caller's deselect callback.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.FilterStrings
import app.links.StringResources
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.brimeria.designsystem.foundation.DesignSystemLocals

@Composable
private fun ExpandableCustomAmenitiesViewContent(
    customAmenities: List<AmenityItem>,
    onAmenityDeselected: (amenity: AmenityItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The gap between the heading and each item comes from the design system's spacing2 token.
    Column(
        verticalArrangement = Arrangement.spacedBy(DesignSystemLocals.spacing.current.spacing2),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = StringResources.stringResource(FilterStrings.filter_amenities_custom_amenities),
            style = DesignSystemLocals.typography.current.secondary.body.small.bold)
        // An empty list still shows the heading, with no items below it.
        for (customAmenity in customAmenities) {
            // Each lambda captures its own loop element, so a click deselects exactly the amenity
            // shown in that row.
            CustomAmenityItem(modifier = Modifier.fillMaxWidth(),
                text = customAmenity.name,
                onExcludeClick = {
                    onAmenityDeselected(customAmenity)
                }
            )
        }
    }
}
