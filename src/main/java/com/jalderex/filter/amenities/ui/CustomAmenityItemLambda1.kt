/*
 * Supplies row content for a custom amenity item: one Text with the localized filter_label_exclude
 * string, styled with the secondary medium regular body typography read from the current
 * composition.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.links.StringResources
import app.resources2.FilterStrings
import com.brimeria.designsystem.foundation.DesignSystemLocals

object CustomAmenityItemLambda1 {
    @Composable
    operator fun invoke(it: RowScope) {
        Text(
            text = StringResources.stringResource(FilterStrings.filter_label_exclude),
            style = DesignSystemLocals.typography.current.secondary.body.medium.regular,
        )
    }
}
