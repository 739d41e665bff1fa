/*
 * Composable wrapper that hosts snackbars for the given SnackbarHostState. Messages shown through
 * that state appear here.
 */
package com.jalderex.filter.ui

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal class SnackbarHostContent(
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke() {
        SnackbarHost(snackbarHostState)
    }
}
