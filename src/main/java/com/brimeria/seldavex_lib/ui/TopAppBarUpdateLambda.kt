/*
 * Captures a title and a close callback and draws SeldaVexTopAppBar with them when invoked in a
 * composition.
 */
package com.brimeria.seldavex_lib.ui

import androidx.compose.runtime.Composable

internal class TopAppBarUpdateLambda(
    private val title: String,
    private val onCloseScreenClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        SeldaVexTopAppBar(
            title = title,
            onCloseScreenClick = onCloseScreenClick,
        )
    }
}
