package com.brimeria.designsystem.components.zap.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkbox.CheckboxState
import banner.style.CheckboxStyle
import banner.style.Style
import banner.style.StyleScope
import com.brimeria.designsystem.components.checkbox.Checkbox as CheckboxComponent
import com.brimeria.designsystem.foundation.DesignSystemLocals

/**
 * Checkbox component for ZAP design system.
 * 
 * @param label The label to be displayed next to the checkbox
 * @param onCheckedChange Called when the checkbox is clicked
 * @param state The state of the checkbox
 * @param modifier Modifier to be applied to the layout
 * @param style Style configuration for the checkbox
 * @param interactionSource MutableInteractionSource representing the stream of Interactions
 */
@Composable
fun Checkbox(
    label: String,
    onCheckedChange: (Boolean) -> Unit,
    state: CheckboxState,
    modifier: Modifier = Modifier,
    style: CheckboxStyle = ClassicCheckboxStyle,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // All arguments are forwarded unchanged. Without a style argument, the Classic style applies.
    // Without an interaction source, a new one is remembered for this call site, so it survives
    // recomposition but is not shared with callers.
    CheckboxComponent(
        label = label,
        onCheckedChange = onCheckedChange,
        state = state,
        style = style,
        modifier = modifier,
        interactionSource = interactionSource
    )

}

/**
 * Base style that the ZAP checkbox styles adjust.
 */
@Composable
fun defaultStyle(): Style = Style(
    colors = StyleScope.colors(),
    borderRadius = DesignSystemLocals.border.current.radius,
    borderWidth = DesignSystemLocals.border.current.width,
    checkmarkGap = DesignSystemLocals.spacing.current.spacing1,
    checkmarkSize = 24.dp,
    contentPadding = PaddingValues(
        start = DesignSystemLocals.spacing.current.spacing2,
        top = DesignSystemLocals.spacing.current.spacing1,
        end = DesignSystemLocals.spacing.current.spacing2,
        bottom = DesignSystemLocals.spacing.current.spacing1
    ),
    disableOpacity = DesignSystemLocals.opacity.current.disabledOpacity,
    textStyle = DesignSystemLocals.typography.current.secondary.body.medium.regular
)
