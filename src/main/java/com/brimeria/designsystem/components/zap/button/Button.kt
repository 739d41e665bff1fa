/*
 * Four composable wrappers expose primary, secondary, tertiary and link buttons, each forwarding
 * its arguments unchanged to the shared Button. They differ only in which ButtonStyle variant
 * builds the base Style, which the caller's ButtonColors then receives through applyTo before
 * Button renders. Because provides is composable and reads the border local, each style is
 * resolved during composition at the call site.
 */
package com.brimeria.designsystem.components.zap.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import colors.ButtonColors
import colors.ButtonColorsDefault
import com.brimeria.designsystem.components.button.Button
import com.brimeria.designsystem.components.button.size.MediumButtonSize
import mo.ButtonSize
import state.ButtonState

/**
 * The defaults give a medium size, the default colors and state, and an interaction source
 * remembered for this call site; passing a hoisted source lets the caller observe presses from
 * outside.
 */
@Composable
fun ButtonPrimary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColorsDefault,
    size: ButtonSize = MediumButtonSize.INSTANCE,
    icon: ImageVector? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    state: ButtonState = ButtonState.Default,
) {
    // The Primary variant's Style is handed to colors.applyTo, and only its result reaches Button
    // as the style.
    Button(
        modifier = modifier,
        interactionSource = interactionSource,
        icon = icon,
        text = text,
        size = size,
        state = state,
        style = colors.applyTo(ButtonStyle.Primary.provides()),
        onClick = onClick,
    )
}

@Composable
fun ButtonSecondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColorsDefault,
    size: ButtonSize = MediumButtonSize.INSTANCE,
    icon: ImageVector? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    state: ButtonState = ButtonState.Default,
) {
    // This follows the same path as ButtonPrimary, with the Secondary variant as the style source.
    Button(
        modifier = modifier,
        interactionSource = interactionSource,
        icon = icon,
        text = text,
        size = size,
        state = state,
        style = colors.applyTo(ButtonStyle.Secondary.provides()),
        onClick = onClick,
    )
}

@Composable
fun ButtonTertiary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColorsDefault,
    size: ButtonSize = MediumButtonSize.INSTANCE,
    icon: ImageVector? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    state: ButtonState = ButtonState.Default,
) {
    // Only the Tertiary variant differs from the other wrappers here.
    Button(
        modifier = modifier,
        interactionSource = interactionSource,
        icon = icon,
        text = text,
        size = size,
        state = state,
        style = colors.applyTo(ButtonStyle.Tertiary.provides()),
        onClick = onClick,
    )
}

@Composable
fun ButtonLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColorsDefault,
    size: ButtonSize = MediumButtonSize.INSTANCE,
    icon: ImageVector? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    state: ButtonState = ButtonState.Default,
) {
    // The Link variant supplies the base Style; every other argument passes through as given.
    Button(
        modifier = modifier,
        interactionSource = interactionSource,
        icon = icon,
        text = text,
        size = size,
        state = state,
        style = colors.applyTo(ButtonStyle.Link.provides()),
        onClick = onClick,
    )
}
