/*
 * Holds a dark-theme flag and a content lambda, then renders that content inside AndroidViewsTheme
 * with the flag when invoked.
 */
package com.brimeria.zap.views.common.ui.theme

import androidx.compose.runtime.Composable

class AndroidViewsThemeContent(
    private val darkTheme: Boolean,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        AndroidViewsTheme(
            darkTheme = darkTheme,
            content = content
        )
    }
}
