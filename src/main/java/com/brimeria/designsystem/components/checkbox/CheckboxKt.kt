/*
 * Draws a labelled checkbox inside an optional styled container, with an error message under it,
 * by mapping a CheckboxStyle and a CheckboxState onto a Material checkbox. Checkbox resolves the
 * style's colors, border and shape first. It then lays out a Column holding the boxed row and
 * CheckboxMessageError. Both the checkbox and the container click go through one callback that
 * drops changes while the state is disabled. CheckboxMessageError reuses the same state and color
 * set to decide whether, and where, the message appears.
 */
package com.brimeria.designsystem.components.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import checkbox.CheckboxColors
import app.checkbox.CheckboxState
import banner.style.CheckboxStyle
import androidx.compose.material3.CheckboxColors as MaterialCheckboxColors

/**
 * Componente Checkbox
 *
 * ```
 * Checkbox(
 *     label = "Checkbox",
 *     onCheckedChange = onCheckedChange,
 *     state = state,
 *     style = styleClassic,
 * )
 * ```
 *
 * @param label: String - Para entregar nossa label
 * @param onCheckedChange: (Boolean) -> Unit - Para atualizar o estado de checkbox marcado ou não
 * @param state: CheckboxState - para controlar o estado do Checkbox
 * @param style: CheckboxStyle - Para determinar o estilo do Checkbox
 * @param modifier: Modifier - Para customizar o layout do componente
 * @param interactionSource: MutableInteractionSource - Para captar interações do usuário e alterar o componente
 */
@Composable
fun Checkbox(
    label: String,
    onCheckedChange: (Boolean) -> Unit,
    state: CheckboxState,
    style: CheckboxStyle,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val styleValues = style.getStyle()
    val styleProps = styleValues.colors
    // Cores não especificadas no estilo caem para as cores padrão do Material
    val defaultColors = CheckboxDefaults.colors()
    // In error the unchecked box border takes the error color, while the checked border keeps its
    // normal color.
    val uncheckedBorderColor =
        if (state.isError) styleProps.errorBorderColor else styleProps.uncheckedBorderColor
    // Each style color that is Color.Unspecified falls back to the Material default via
    // takeOrElse. The disabled box and border slots reuse the enabled style colors before falling
    // back, so a styled checkbox keeps its look when disabled and is dimmed only by the Column
    // alpha.
    val checkboxColors = MaterialCheckboxColors(
        checkedCheckmarkColor = styleProps.checkedCheckmarkColor.takeOrElse { defaultColors.checkedCheckmarkColor },
        uncheckedCheckmarkColor = styleProps.uncheckedCheckmarkColor.takeOrElse { defaultColors.uncheckedCheckmarkColor },
        checkedBoxColor = styleProps.checkedBoxColor.takeOrElse { defaultColors.checkedBoxColor },
        uncheckedBoxColor = styleProps.uncheckedBoxColor.takeOrElse { defaultColors.uncheckedBoxColor },
        disabledCheckedBoxColor = styleProps.checkedBoxColor.takeOrElse { defaultColors.disabledCheckedBoxColor },
        disabledUncheckedBoxColor = styleProps.uncheckedBoxColor.takeOrElse { defaultColors.disabledUncheckedBoxColor },
        disabledIndeterminateBoxColor = defaultColors.disabledIndeterminateBoxColor,
        checkedBorderColor = styleProps.checkedBorderColor.takeOrElse { defaultColors.checkedBorderColor },
        uncheckedBorderColor = uncheckedBorderColor.takeOrElse { defaultColors.uncheckedBorderColor },
        disabledBorderColor = styleProps.checkedBorderColor.takeOrElse { defaultColors.disabledBorderColor },
        disabledUncheckedBorderColor = styleProps.uncheckedBorderColor.takeOrElse { defaultColors.disabledUncheckedBorderColor },
        disabledIndeterminateBorderColor = defaultColors.disabledIndeterminateBorderColor,
    )
    val shape = RoundedCornerShape(styleValues.borderRadius)
    val border = BorderStroke(
        width = styleValues.borderWidth,
        color = when {
            // Error outlines the container only while unchecked; an errored but checked, enabled
            // box gets containerBorderColor.
            state.isError && !state.isChecked -> styleProps.errorContainerBorderColor
            state.isEnabled -> styleProps.containerBorderColor
            else -> styleProps.disabledContainerBorderColor
        },
    )
    // Color.Unspecified is not equal to Color.Transparent, so an unspecified container color still
    // counts as a container here.
    val hasContainer = styleProps.containerColor != Color.Transparent
    // Keyed on state so the captured isEnabled is current; while disabled every change request,
    // from the box or the container, is ignored.
    val internalOnCheckedChange = remember(onCheckedChange, state) {
        { checked: Boolean ->
            if (state.isEnabled) onCheckedChange(checked)
        }
    }
    // Alpha is 1 when enabled, otherwise disableOpacity; with a disableOpacity of 0.5, for
    // example, the box, label and error message all draw at half opacity.
    Column(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Max)
            .alpha(1f.takeIf { state.isEnabled } ?: styleValues.disableOpacity),
    ) {
        // Unlike the border, the container background shows the error color whether or not the box
        // is checked, and color changes between states are animated.
        val containerColor = animateColorAsState(
            targetValue = when {
                state.isError -> styleProps.errorContainerColor
                state.isEnabled -> styleProps.containerColor
                else -> styleProps.disabledContainerColor
            },
            label = "containerColor",
        ).value
        // Requests the opposite of the current isChecked, so a container click toggles like a tap
        // on the box itself.
        val onContainerClick = remember(internalOnCheckedChange, state) {
            { internalOnCheckedChange(!state.isChecked) }
        }
        // Background and border share the same rounded shape, and clip keeps the click ripple
        // inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(containerColor, shape)
                .border(border, shape)
                .clip(shape)
                // O container inteiro só é clicável quando habilitado e com cor de fundo
                .then(
                    Modifier.clickable(onClick = onContainerClick)
                        .takeIf { state.isEnabled && hasContainer } ?: Modifier,
                )
                .padding(styleValues.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Provides color and text style to the label Text; the Material Checkbox takes its
            // colors from checkboxColors instead.
            CompositionLocalProvider(
                LocalContentColor provides styleProps.contentColor,
                LocalTextStyle provides styleValues.textStyle,
            ) {
                // The shared interactionSource lets callers observe presses and focus of the box
                // itself.
                Checkbox(
                    checked = state.isChecked,
                    onCheckedChange = internalOnCheckedChange,
                    enabled = state.isEnabled,
                    colors = checkboxColors,
                    interactionSource = interactionSource,
                )
                Text(text = label)
            }
        }
        // Placed outside the Row, so the message sits under the container and is not clipped by
        // its shape.
        CheckboxMessageError(
            checkboxState = state,
            styleProps = styleProps,
        )
    }
}

/**
 * Componente CheckboxMessageError
 *
 * ```
 * CheckboxMessageError(
 *     checkboxState = state,
 *     styleProps = colors
 * )
 * ```
 *
 * @param checkboxState: CheckboxState - para controlar o estado do Checkbox
 * @param styleProps: CheckboxColors - Para determinar as cores do Checkbox
 */
@Composable
fun CheckboxMessageError(checkboxState: CheckboxState, styleProps: CheckboxColors) {
    // A mensagem só aparece com erro, texto preenchido e checkbox desmarcado
    if (!checkboxState.isError || checkboxState.error.isNullOrBlank() || checkboxState.isChecked) return
    // With a visible error border the message aligns with the container edge and gets a small top
    // gap. Without one it is indented by the large spacing and has no top gap.
    val hasErrorBorder = styleProps.errorContainerBorderColor != Color.Transparent
    Row(
        modifier = Modifier.padding(
            start = if (hasErrorBorder) 0.dp else DesignSystemLocals.localSpacing.current.large,
            top = if (hasErrorBorder) DesignSystemLocals.localSpacing.current.small else 0.dp,
        ),
    ) {
        // contentDescription is null because the message text next to the icon carries the
        // meaning.
        Icon(
            imageVector = DesignSystemLocals.localIcons.current.errorIcon,
            contentDescription = null,
            modifier = Modifier.size(DesignSystemLocals.localSpacing.current.large),
            tint = styleProps.errorColor,
        )
        // The small spacing separates the icon from the message text.
        Spacer(modifier = Modifier.size(DesignSystemLocals.localSpacing.current.small))
        // Shows the state's error text in the error color using the caption style.
        Text(
            text = checkboxState.error,
            modifier = Modifier,
            color = styleProps.errorColor,
            style = DesignSystemLocals.localTypographySet.current.secondary.caption.regular,
        )
    }
}
