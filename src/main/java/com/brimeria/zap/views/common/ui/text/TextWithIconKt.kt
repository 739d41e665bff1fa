/*
 * Lays out one text with an optional icon on each side in a vertically centered row, spacing the
 * icons from the text by iconHorizontalPadding. Each icon is drawn only when both its image and
 * its description resource id are given, and that description is resolved through StringResources.
 */
package com.brimeria.zap.views.common.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.links.StringResources

@Composable
internal fun TextWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
    iconSize: Dp? = null,
    iconHorizontalPadding: Dp = DesignSystemLocals.LocalSpacing.current.spacing05,
    leadingIconTint: Color = MaterialTheme.colors.onSurface,
    trailingIconTint: Color = MaterialTheme.colors.onSurface,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    leadingIconDescription: Int? = null,
    trailingIconDescription: Int? = null
) {
    // Without iconSize the icons keep their default size, and because both icons share this one
    // modifier they are always the same size.
    val iconModifier = iconSize?.let { Modifier.size(it) } ?: Modifier
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(iconHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A leading icon with no description id is skipped entirely, so the icon never appears
        // without a content description.
        if (leadingIcon != null && leadingIconDescription != null) {
            Icon(
                imageVector = leadingIcon,
                contentDescription = StringResources.getString(leadingIconDescription),
                modifier = iconModifier,
                tint = leadingIconTint
            )
        }

        // Text beyond maxLines, which is one by default, is cut off with an ellipsis.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style
        )

        // The trailing icon follows the same rule as the leading one, so both the image and the
        // description id must be non-null.
        if (trailingIcon != null && trailingIconDescription != null) {
            Icon(
                imageVector = trailingIcon,
                contentDescription = StringResources.getString(trailingIconDescription),
                modifier = iconModifier,
                tint = trailingIconTint
            )
        }
    }
}
