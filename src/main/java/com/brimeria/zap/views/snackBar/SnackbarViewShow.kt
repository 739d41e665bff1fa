/*
 * Shows a snackbar on the given host state for the stored duration and suspends until it is
 * dismissed or times out, so it must be called from a coroutine.
 */
package com.brimeria.zap.views.snackBar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

class SnackbarViewShow(
    private val snackbarHostState: SnackbarHostState,
    private val duration: SnackbarDuration,
) {

    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(
            message = "",
            duration = duration
        )
    }
}
