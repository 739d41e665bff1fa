/*
 * Shows a full-width line of body text stating how many listings a search found, using the design
 * system's typography recolored to the active theme's secondary content color.
 */
package com.brimeria.zap.views.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.R

@Composable
internal fun ListingsCountHeader(
    modifier: Modifier = Modifier,
    listingsCount: Int,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val typographyStyle = DesignSystemLocals.typography.current.primary.body.medium.regular
        // Pick the palette matching the current theme
        val colors = if (DesignSystemLocals.isDarkTheme.current) {
            DesignSystemLocals.darkColors.current
        } else {
            DesignSystemLocals.lightColors.current
        }
        val textStyle = typographyStyle.copy(color = colors.content.secondary)

        // Only a positive count uses the plural resource. The count is passed twice, once to pick
        // the quantity form and once as the format argument, so 3 gives the plural form with 3
        // inserted. Zero or any negative value gets the zeroed-search string.
        val text = if (listingsCount > 0) {
            pluralStringResource(
                R.plurals.android_views_listings_count_header_search,
                listingsCount,
                listingsCount
            )
        } else {
            stringResource(
                R.string.android_views_listings_count_header_zeroed_search,
            )
        }
        Text(
            text = text,
            style = textStyle,
            modifier = Modifier.padding(vertical = DesignSystemLocals.spacing.current.spacing4)
        )
    }
}
