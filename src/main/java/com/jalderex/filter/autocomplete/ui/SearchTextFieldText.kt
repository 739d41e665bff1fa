/*
 * Composable function object that shows the captured string as a material Text with default
 * styling.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.Text

private class SearchTextFieldText(
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
        )
    }
}
