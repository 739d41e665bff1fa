/*
 * Exposes an icon-only link button that forwards to the shared IconButton, styling it with the
 * Link variant passed through the caller's ButtonColors.
 */
package com.brimeria.designsystem.components.zap.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import colors.ButtonColors
import colors.ButtonColorsDefault
import com.brimeria.designsystem.components.button.IconButton
import com.brimeria.designsystem.components.button.size.MediumButtonSize
import mo.ButtonSize

/**
 * contentDescription is required and has no default, since there is no text label; unlike
 * ButtonLink, this takes no state parameter.
 */
@Composable
fun IconButtonLink(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColorsDefault,
    size: ButtonSize = MediumButtonSize.INSTANCE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The style is built the same way as in ButtonLink, so both follow the same colors and border
    // locals.
    IconButton(
        modifier = modifier,
        interactionSource = interactionSource,
        icon = icon,
        contentDescription = contentDescription,
        size = size,
        style = colors.applyTo(ButtonStyle.Link.provides()),
        onClick = onClick,
    )
}
