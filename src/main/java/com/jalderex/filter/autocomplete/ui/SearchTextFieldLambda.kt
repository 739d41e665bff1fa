/*
 * Composable function object that renders SearchTextField with the nine values captured at
 * construction, passing each one by name. focusRequester may be null, and mainColor is a Long, not
 * a Color. Every field is immutable, so new text or a new enabled state needs a new instance
 * before the field can show it.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

private class SearchTextFieldLambda(
    private val modifier: Modifier,
    private val focusRequester: FocusRequester?,
    private val text: String,
    private val hintText: String,
    private val trailingIcon: @Composable () -> Unit,
    private val isEnabled: Boolean,
    private val mainColor: Long,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchTextField(
            modifier = modifier,
            focusRequester = focusRequester,
            text = text,
            hintText = hintText,
            trailingIcon = trailingIcon,
            isEnabled = isEnabled,
            mainColor = mainColor,
            onClick = onClick,
            onValueChange = onValueChange,
        )
    }
}
