/*
 * Supplies row content for the amenities list: a single Text showing the localized
 * filter_add_new_amenity string, styled with the design system's secondary medium regular body
 * typography.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.links.StringResources
import app.resources2.FilterStrings
import com.brimeria.designsystem.foundation.DesignSystemLocals

object AmenitiesListContentLambda1 {
    @Composable
    operator fun invoke(it: RowScope) {
        Text(
            text = StringResources.stringResource(FilterStrings.filter_add_new_amenity),
            style = DesignSystemLocals.typography.current.secondary.body.medium.regular,
        )
    }
}
