package com.jallelin.resultpage.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Message slot of the snackbar: shows [message], or [errorMessage] when there is none.
 */
internal class SnackBarMessage(
    private val message: String?,
    private val errorMessage: String,
) {
    @Composable
    operator fun invoke() {
        // Only a null `message` falls back to `errorMessage`. An empty `message` is shown as it
        // is.
        Text(text = message ?: errorMessage)
    }
}
