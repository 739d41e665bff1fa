package com.brimeria.designsystem.components.zap.input

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.state2.ErrorState
import app.state2.ViewState

/**
 * The design-system text input on an outlined text field: the placeholder shows while it is
 * empty, and an ErrorState marks the field as in error and shows its message under it.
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
    val error = state as? ErrorState
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder?.let { text -> { Text(text = text) } },
        isError = error != null,
        supportingText = error?.message?.let { message -> { Text(text = message) } },
        singleLine = singleLine,
        maxLines = maxLines
    )
}
