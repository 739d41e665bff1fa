/*
 * Draws the given text in the theme's primary color as a row label; the text is fixed when the
 * object is built.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

private class SendButtonLabel(private val text: String) {

    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = text,
            color = MaterialTheme.colors.primary,
        )
    }
}
