package com.brimeria.designsystem.components.zap.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.state2.ViewState
import com.brimeria.designsystem.components.input.InputText as DesignSystemInputText

/**
 * The Zap text input that the screens import from this package: the design system's InputText
 * (components/input) with its default style. An ErrorState marks the field in error and shows its
 * message under it; the placeholder shows while the field is empty.
 */
@Composable
fun InputText(
    value: TextFieldValue,
    state: ViewState,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE
) {
    DesignSystemInputText(
        value = value,
        state = state,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder,
        singleLine = singleLine,
        maxLines = maxLines
    )
}
