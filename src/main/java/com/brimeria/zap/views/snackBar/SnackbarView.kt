/*
 * Shows a single snackbar that the composable starts by itself and whose look is built separately.
 */
package com.brimeria.zap.views.snackBar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Shows [textInfo] once in a snackbar for [duration], with an optional [textButton] action.
 */
@Composable
fun SnackbarView(
    modifier: Modifier,
    textInfo: String,
    textButton: String?,
    duration: SnackbarDuration,
    textButtonStyle: TextStyle,
    onButtonClick: () -> Unit,
) {
    // The host state is remembered, so the same instance survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the remembered host state, so the show step runs once each time the view enters
    // composition and not again on recomposition.
    LaunchedEffect(snackbarHostState) { SnackbarViewShow(snackbarHostState, duration)() }
    val content = SnackbarViewContent(snackbarHostState, modifier, textButton, onButtonClick, textButtonStyle, textInfo)
    // The host draws the prebuilt content for the snackbar data it is currently showing.
    SnackbarHost(hostState = snackbarHostState, modifier = modifier) { content(it) }
}
