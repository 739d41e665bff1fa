/*
 * Draws an icon button that shows the shared close icon and calls onCloseScreenClick when tapped.
 */
package com.brimeria.seldavex_lib.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class TopAppBarCloseButtonLambda(
    private val onCloseScreenClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onCloseScreenClick,
            content = { TopAppBarCloseIconLambda() },
        )
    }
}
