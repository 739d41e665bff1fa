/*
 * Renders a clickable text button whose row holds an icon followed by a label, both drawn in one
 * tint color. When the caller gives no tint or text style, the defaults are read from the design
 * system during composition: the action.primary color of the dark or light palette that matches
 * the theme, and small regular body typography.
 */
package com.brimeria.zap.views.icontextbutton

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import com.brimeria.designsystem.foundation.DesignSystemLocals

@Composable
internal fun IconTextButton(
    modifier: Modifier = Modifier,
    text: String,
    tint: Color = (
        if (DesignSystemLocals.isDarkTheme.current) {
            DesignSystemLocals.darkColors.current
        } else {
            DesignSystemLocals.lightColors.current
        }
        ).action.primary,
    textStyle: TextStyle = DesignSystemLocals.typography.current.primary.body.small.regular,
    icon: ImageVector,
    iconContextDescription: String,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The end padding keeps a spacing4 gap between the icon and the label. The label's
            // color argument overrides any color set inside textStyle, so both always share the
            // tint.
            Icon(
                imageVector = icon,
                contentDescription = iconContextDescription,
                modifier = Modifier.padding(end = DesignSystemLocals.spacing.current.spacing4),
                tint = tint,
            )

            Text(
                text = text,
                color = tint,
                style = textStyle
            )
        }
    }
}
