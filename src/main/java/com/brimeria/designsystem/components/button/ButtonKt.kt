/*
 * Renders design-system buttons. Button and IconButton are thin entry points that forward to
 * InternalButton. InternalButton resolves the size config and style colors, animates the border,
 * content and container colors from the state and press interaction, and draws a Material3
 * Surface. The content depends on the state: Loading shows LoadingIndicator; otherwise it shows an
 * optional icon followed by text, or an icon alone. The caller's interaction source is shared by
 * the Surface and the pressed-state collectors, so press feedback follows whatever source is
 * supplied.
 */
package com.brimeria.designsystem.components.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.components.button.size.MediumButtonSize
import mo.ButtonSize
import mo.ButtonSizeConfig
import state.ButtonState
import style.Style

/**
 * Text button. It always passes a non-null text, so InternalButton's text-or-icon check never
 * fails when called from here.
 */
@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    style: Style,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Default,
    size: ButtonSize = MediumButtonSize.INSTANCE,
    icon: ImageVector? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    InternalButton(
        onClick = onClick,
        style = style,
        modifier = modifier,
        text = text,
        state = state,
        size = size,
        icon = icon,
        interactionSource = interactionSource
    )
}

/**
 * Icon-only button. Text stays null, so InternalButton uses equal padding on all sides and passes
 * contentDescription to the Icon.
 */
@Composable
fun IconButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    style: Style,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Default,
    size: ButtonSize = MediumButtonSize.INSTANCE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    InternalButton(
        onClick = onClick,
        style = style,
        modifier = modifier,
        state = state,
        size = size,
        icon = icon,
        contentDescription = contentDescription,
        interactionSource = interactionSource
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InternalButton(
    onClick: () -> Unit,
    style: Style,
    modifier: Modifier = Modifier,
    text: String? = null,
    state: ButtonState = ButtonState.Default,
    size: ButtonSize = MediumButtonSize.INSTANCE,
    icon: ImageVector? = null,
    contentDescription: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only direct callers of InternalButton can reach this error, since each public wrapper
    // supplies text or an icon.
    if (text == null && icon == null)
        throw IllegalStateException("Button must have text or icon")
    // The resolved config supplies the padding, iconSize and iconSpacing used below and in
    // LoadingIndicator.
    val sizeValues = size.provides()
    val styleValues = style
    val colors = styleValues.colors
    // Only Disabled gets the disabled colors, but clicks are enabled only for Default, so
    // Loading blocks clicks while keeping the normal colors.
    val isDisabled = state == ButtonState.Disabled
    val isPressed by interactionSource.collectIsPressedAsState()
    // Disabled takes priority over pressed, and each change of target animates rather than
    // switching at once.
    val borderColor by animateColorAsState(
        targetValue =
            if (isDisabled) colors.disabledBorderColor
            else if (isPressed) colors.pressedBorderColor
            else colors.borderColor,
        label = "borderColor"
    )
    val border = BorderStroke(styleValues.borderWidth, borderColor)
    val shape = RoundedCornerShape(styleValues.borderRadius)
    // Content color has no pressed variant. It also tints the spinner while loading.
    val contentColor by animateColorAsState(
        targetValue =
            if (isDisabled) colors.disabledContentColor
            else colors.contentColor,
        label = "contentColor"
    )
    val isPressedState by interactionSource.collectIsPressedAsState()
    val containerColor by animateColorAsState(
        targetValue =
            if (isDisabled) colors.disabledContainerColor
            else if (isPressedState) colors.pressedContainerColor
            else colors.containerColor,
        label = "containerColor"
    )
    // Icon-only buttons use the same padding on every side
    val contentPadding =
        if (text == null) PaddingValues(sizeValues.padding.calculateTopPadding()) else sizeValues.padding

    // Adds the Button role to the caller's modifier. The same interactionSource drives both the
    // click ripple and the pressed colors collected above.
    Surface(
        onClick = onClick,
        modifier = modifier.semantics(mergeDescendants = false) { role = Role.Button },
        // Only the default state is clickable
        enabled = state == ButtonState.Default,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border,
        interactionSource = interactionSource,
        content = {
            Box(
                modifier = Modifier.padding(contentPadding),
                contentAlignment = Alignment.Center,
            ) {
                // When both are given, the icon is drawn before the text.
                if (state == ButtonState.Loading) {
                    // The text is passed as the label to measure, so the spinner's box can keep
                    // roughly the width of the label it replaces.
                    LoadingIndicator(
                        icon = icon,
                        contentDescription = text,
                        textStyle = LocalTextStyle.current,
                        size = sizeValues,
                        color = contentColor
                    )
                } else if (text != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (icon != null) {
                            // Only this icon is sized from the config. The icon-only branch below
                            // leaves Icon at its default size.
                            Icon(
                                imageVector = icon,
                                contentDescription = contentDescription,
                                modifier = Modifier.size(sizeValues.iconSize)
                            )
                            Spacer(Modifier.width(sizeValues.iconSpacing))
                        }
                        // Text picks up LocalTextStyle and the Surface's content color. That is
                        // the same style LoadingIndicator measures against.
                        Text(text)
                    }
                } else if (icon != null) {
                    Icon(
                        imageVector = icon,
                        contentDescription = contentDescription
                    )
                }
            }
        }
    )
}

/**
 * Draws an iconSize spinner, centered in a box whose minimum width approximates the content that
 * loading hides.
 */
@Composable
internal fun LoadingIndicator(
    icon: ImageVector?,
    contentDescription: String?,
    textStyle: TextStyle,
    size: ButtonSizeConfig,
    color: Color
) {
    // Measured width of the text, or unspecified when there is no text
    val textWidth =
        if (contentDescription == null) Dp.Unspecified
        else {
            // The text measurer returns pixels, so density is needed to convert the width to dp.
            val density = LocalDensity.current
            val textMeasurer = rememberTextMeasurer()
            // Measured again whenever contentDescription, textStyle or density changes.
            remember(contentDescription, textStyle, density) {
                with(density) {
                    textMeasurer
                        .measure(
                            text = contentDescription,
                            style = textStyle
                        )
                        .size
                        .width
                        .toDp()
                }
            }
        }
    // With both text and an icon, the icon and its spacing are added to the width. For example, an
    // 80dp label with iconSize 18dp and iconSpacing 8dp gives 106dp. Without text the width stays
    // unspecified, so widthIn sets no minimum.
    val width =
        if (icon != null && contentDescription != null)
            textWidth + (size.iconSpacing + size.iconSize)
        else textWidth

    Box(
        modifier = Modifier.widthIn(min = width),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner stays fixed at iconSize with a 2dp stroke, whatever width the box reserves.
        CircularProgressIndicator(
            modifier = Modifier.size(size.iconSize),
            color = color,
            strokeWidth = 2.dp
        )
    }
}
