package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composable

// Recomposes the progress indicator with its original change flags
private class CircularProgressIndicatorRestart(
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        ResultPageCircularProgressIndicator()
    }
}
