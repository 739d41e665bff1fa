/*
 * Draws a warning card: a tinted warning icon beside a column with a bold title and
 * caller-supplied content below it. The caller places the card through modifier and decides what
 * appears under the title through linkContent. Spacing, colours and typography come from the theme
 * objects, so the card follows the design system rather than local values.
 */
package com.brimeria.lead.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.brimeria.designsystem.foundation.R as DesignSystemR
import resources.R
import theme.colors
import theme.spacing
import theme.typography

@Composable
internal fun WarningText(
    modifier: Modifier = Modifier,
    linkContent: @Composable () -> Unit,
) {
    // The modifier applies only to the card; the inner padding is fixed by the theme spacing.
    Card(modifier = modifier) {
        Row(
            modifier = Modifier.padding(vertical = spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a content description, so screen readers announce the warning.
            Icon(
                imageVector = ImageVector.vectorResource(DesignSystemR.drawable.designsystem_warning),
                contentDescription = stringResource(R.string.lead_lib_warning_icon_content_description),
                modifier = Modifier.padding(horizontal = spacing.small),
                tint = colors.feedback.warning,
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // End padding keeps the title off the card's right edge, since the row only pads
                // vertically.
                Text(
                    text = stringResource(R.string.lead_lib_warning_title),
                    modifier = Modifier.padding(end = spacing.small),
                    style = typography.body.medium.bold.style,
                )
                // Drawn under the title and centred with it by the column's horizontal alignment.
                linkContent()
            }
        }
    }
}
