/*
 * Turns showing a snackbar into a plain no-argument callback, so it can be passed anywhere a click
 * handler is expected.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DataZapSnackbarClick(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
) : () -> Unit {
    override fun invoke() {
        // A new coroutine is started in the given scope because the snackbar display suspends, so
        // invoke itself returns at once.
        scope.launch {
            DataZapSnackbarShow(snackbarHostState, message, actionLabel).invoke()
        }
    }
}
