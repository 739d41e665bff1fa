package com.brimeria.designsystem.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import mo.ButtonSize
import state.ButtonState
import style.Style

// Recomposes Button with the arguments captured from its previous run.
internal class ButtonLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val style: Style,
    private val modifier: Modifier,
    private val state: ButtonState,
    private val size: ButtonSize,
    private val icon: ImageVector?,
    private val interactionSource: MutableInteractionSource,
) {
    // Replays Button with the kept arguments.
    @Composable
    fun Content() = Button(
        text = text,
        onClick = onClick,
        style = style,
        modifier = modifier,
        state = state,
        size = size,
        icon = icon,
        interactionSource = interactionSource
    )
}
