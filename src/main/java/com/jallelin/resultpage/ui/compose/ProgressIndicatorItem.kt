package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composable

internal object ProgressIndicatorItem {
    @Composable
    operator fun invoke() {
        // The indicator gets no input from the list scope.
        ResultPageCircularProgressIndicator()
    }
}
