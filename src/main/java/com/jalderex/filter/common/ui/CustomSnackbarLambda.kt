package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

/**
 * Re-runs CustomSnackbar with the captured arguments.
 */
internal class CustomSnackbarLambda(
    private val changed: Int,
    private val defaultMask: Int,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val modifier: Modifier,
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The two Long colours can be swapped silently.
        CustomSnackbar(
            modifier,
            Color(backgroundColor.toULong()),
            Color(textColor.toULong()),
            text,
        )
    }
}
