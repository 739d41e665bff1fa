package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * Captures every SearchTextField argument and forwards them unchanged on each call. A null
 * focusRequester is passed through as is. mainColor is kept as a raw Long rather than a Color.
 */
private class SearchTextFieldLambda(
    private val modifier: Modifier,
    private val focusRequester: FocusRequester?,
    private val text: String,
    private val hintText: String,
    private val trailingIcon: Function2<Composer, Int, Unit>,
    private val isEnabled: Boolean,
    private val mainColor: Long,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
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
