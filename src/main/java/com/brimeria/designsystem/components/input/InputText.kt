/*
 * Supplies a text input composable that passes its arguments straight to BaseInputText with the
 * style fixed to InputTextStyle, so callers set the value, state, text limits and keyboard
 * handling but not the style. The caller owns the text: the value comes in, and each edit goes out
 * through onValueChange.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.brimeria.designsystem.components.input.InputText as BaseInputText
import app.state2.ViewState
import inputstyle.InputTextStyle

/**
 * maxLines defaults from singleLine, which is declared before it: singleLine = true gives 1 and
 * false gives Int.MAX_VALUE, so a multi-line field has no line cap unless one is passed. maxLength
 * and showCounter are passed on unchanged.
 */
@Composable
public fun InputText(
    value: TextFieldValue,
    state: ViewState,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    label: String? = null,
    link: (@Composable () -> Unit)? = null,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    placeholder: String? = null,
    supportText: String? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    maxLength: Int = 4000,
    showCounter: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The link slot is passed as labelTrailingContent, and every other argument keeps its own
    // name.
    BaseInputText(
        value = value,
        state = state,
        style = InputTextStyle,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        label = label,
        labelTrailingContent = link,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportText = supportText,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        maxLength = maxLength,
        showCounter = showCounter,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}
