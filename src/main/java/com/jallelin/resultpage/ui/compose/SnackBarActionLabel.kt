package com.jallelin.resultpage.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Content of the snackbar's action button: the [actionText].
 */
internal class SnackBarActionLabel(
    private val actionText: String,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke() {
        Text(text = actionText)
    }
}
