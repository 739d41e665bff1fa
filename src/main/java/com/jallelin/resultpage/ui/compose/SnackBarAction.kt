package com.jallelin.resultpage.ui.compose

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Action slot of the snackbar: a button that runs [action] and shows [actionText].
 */
internal class SnackBarAction(
    private val dirty: Int,
    private val actionText: String,
    private val action: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The remembered click handler is replaced only when the action changed, so later runs
        // reuse the same instance while `action` is unchanged.
        val onClick = remember(action) { SnackBarActionClick(action) }
        TextButton(onClick = onClick) {
            SnackBarActionLabel(actionText, dirty)()
        }
    }
}
