package com.brimeria.designsystem.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import mo.ButtonSize
import state.ButtonState
import style.Style

// Recomposes IconButton with the arguments captured from its previous run.
internal class IconButtonLambda(
    private val icon: ImageVector,
    private val contentDescription: String,
    private val onClick: () -> Unit,
    private val style: Style,
    private val modifier: Modifier,
    private val state: ButtonState,
    private val size: ButtonSize,
    private val interactionSource: MutableInteractionSource,
) {
    // Replays IconButton with the kept arguments.
    @Composable
    fun Content() = IconButton(
        icon = icon,
        contentDescription = contentDescription,
        onClick = onClick,
        style = style,
        modifier = modifier,
        state = state,
        size = size,
        interactionSource = interactionSource
    )
}
