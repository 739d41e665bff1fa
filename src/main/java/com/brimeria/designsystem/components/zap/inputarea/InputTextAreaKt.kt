/*
 * Offers a text-area composable that takes its value, state and callbacks from the caller and
 * hands all of them to the shared InputTextArea, adding only a fixed style.
 */
package com.brimeria.designsystem.components.zap.inputarea

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import com.brimeria.designsystem.components.input.InputTextArea
import app.state2.ViewState
import inputstyle.InputTextStyle

/**
 * Defaults set maxLength to 4000 and showCounter to false; the interaction source is remembered,
 * so one instance survives recomposition unless the caller supplies its own. The link slot is
 * forwarded as labelTrailingContent.
 */
@Composable
public fun InputTextArea(
    value: androidx.compose.ui.text.input.TextFieldValue,
    state: ViewState,
    onValueChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    label: String? = null,
    link: (@Composable () -> Unit)? = null,
    placeholder: String? = null,
    supportText: String? = null,
    maxLength: kotlin.Int = 4000,
    showCounter: kotlin.Boolean = false,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource = androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The named style argument is absent from this function, so the call resolves to the imported
    // InputTextArea rather than recursing; InputTextStyle is always passed here.
    InputTextArea(
        value= value,
        state= state,
        style= InputTextStyle,
        onValueChange = onValueChange,
        modifier= modifier,
        label= label,
        labelTrailingContent= link,
        placeholder= placeholder,
        supportText= supportText,
        maxLength= maxLength,
        showCounter= showCounter,
        interactionSource= interactionSource,
        visualTransformation= visualTransformation,
        keyboardOptions= keyboardOptions,
        keyboardActions= keyboardActions,
    )
}
