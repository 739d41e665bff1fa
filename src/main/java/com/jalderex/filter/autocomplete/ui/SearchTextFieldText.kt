package com.jalderex.filter.autocomplete.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/**
 * Renders the captured text with default Text styling and nothing else.
 */
private class SearchTextFieldText(
    private val text: String
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        Text(
            text = text,
        )
    }
}
