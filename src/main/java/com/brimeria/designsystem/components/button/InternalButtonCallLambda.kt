package com.brimeria.designsystem.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import mo.ButtonSize
import state.ButtonState
import style.Style

// Recomposes InternalButton with the arguments captured from its previous run.
internal class InternalButtonCallLambda(
    private val onClick: () -> Unit,
    private val style: Style,
    private val modifier: Modifier,
    private val text: String?,
    private val state: ButtonState,
    private val size: ButtonSize,
    private val icon: ImageVector?,
    private val iconContentDescription: String?,
    private val interactionSource: MutableInteractionSource,
) {
    // Replays InternalButton with the kept arguments.
    @Composable
    fun Content() = InternalButton(
        onClick = onClick,
        style = style,
        modifier = modifier,
        text = text,
        state = state,
        size = size,
        icon = icon,
        contentDescription = iconContentDescription,
        interactionSource = interactionSource
    )
}
