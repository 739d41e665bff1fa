/*
 * Composable wrapper that takes the snackbar's modifier, info text, optional button text,
 * duration, button text style and click callback at construction and forwards them all to
 * SnackbarView on each invoke. A null textButton is passed through as is.
 */
package com.brimeria.zap.views.snackBar

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class SnackbarViewWrapper(
    private val modifier: Modifier,
    private val textInfo: String,
    private val textButton: String?,
    private val duration: SnackbarDuration,
    private val textButtonStyle: TextStyle,
    private val onButtonClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        SnackbarView(
            modifier = modifier,
            textInfo = textInfo,
            textButton = textButton,
            duration = duration,
            textButtonStyle = textButtonStyle,
            onButtonClick = onButtonClick
        )
    }
}
