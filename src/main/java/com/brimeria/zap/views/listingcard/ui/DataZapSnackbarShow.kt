/*
 * Wraps one long-duration snackbar display into a suspend call built from a host state, a message
 * and an action label.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

internal class DataZapSnackbarShow(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
) {
    suspend operator fun invoke() {
        // Suspends until the snackbar is dismissed or its action is pressed, and the returned
        // result is dropped.
        snackbarHostState
            .showSnackbar(
                message,
                actionLabel,
                duration = SnackbarDuration.Long
            )
    }
}
