/*
 * Draws the body of the approximate-location seal: a small location icon and a one-line caption
 * side by side, in one neutral tint. Padding, gap, icon size and text style all come from
 * design-system theme tokens. Content extends ColumnScope, so it can only be called from inside a
 * Column-scoped lambda.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import theme.AppTheme as DesignSystemTheme
import views.R

/**
 * Holds no state, and every value it uses is read from the theme during composition.
 */
internal object ApproximateLocationSealCardContent {

    // Card body: location icon followed by a single-line label.
    @Composable
    fun ColumnScope.Content() {
        // The icon and the text share this one tint, so they always have the same colour.
        val tint = DesignSystemTheme.colors.neutral.shade100
        val horizontalPadding = DesignSystemTheme.spacing.medium
        val verticalPadding = DesignSystemTheme.spacing.small

        // The padding is medium horizontally and small vertically, and spacing1 sets the gap
        // between the icon and the label.
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.spacing.spacing1),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A spacing token, spacing3, sets the icon size. The drawable comes from the design
            // system's resources and the description from this module's resources.
            Icon(
                imageVector = ImageVector.vectorResource(com.brimeria.designsystem.foundation.R.drawable.designsystem_location),
                contentDescription = stringResource(R.string.android_views_approximate_location_icon_description),
                modifier = Modifier.size(DesignSystemTheme.spacing.spacing3),
                tint = tint
            )

            // A long translation is cut with an ellipsis on one line instead of wrapping and
            // making the seal taller.
            Text(
                text = stringResource(R.string.android_views_approximate_location),
                color = tint,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DesignSystemTheme.typography.caption.semiBold
            )
        }
    }

}
