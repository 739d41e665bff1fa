/*
 * Keeps the arguments of one ButtonTertiary call so Content can draw the same tertiary button
 * again with identical text, click handler, modifier, colors, size, optional icon, interaction
 * source and state.
 */
package com.brimeria.designsystem.components.zap.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import colors.ButtonColors
import mo.ButtonSize
import state.ButtonState

/**
 * The constructor order differs from ButtonTertiary's parameter order, so Content passes every
 * value by name to reach the matching parameter.
 */
@Suppress("LongParameterList")
internal class ButtonTertiaryLambda(
    private val interactionSource: MutableInteractionSource,
    private val modifier: Modifier,
    private val colors: ButtonColors,
    private val icon: ImageVector?,
    private val text: String,
    private val size: ButtonSize,
    private val state: ButtonState,
    private val onClick: () -> Unit
) {

    /**
     * Replays the call with the kept arguments.
     */
    @Composable
    fun Content() = ButtonTertiary(
        text = text,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        size = size,
        icon = icon,
        interactionSource = interactionSource,
        state = state
    )
}
