/*
 * Holds one composable row-content lambda that shows the localized more-amenities label as
 * button-styled text in the theme's primary color.
 */
package com.brimeria.ldp.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brimeria.ldp.R

internal object AmenitiesContentLambda1 {
    /**
     * The RowScope receiver lets this lambda be passed as content to row-based composables such as
     * buttons.
     */
    val instance: @Composable() (RowScope.() -> Unit) =
        { Text(
            text = stringResource(id = R.string.ldp_more_amenities),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.button
        ) }
}
