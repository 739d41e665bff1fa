/*
 * Shows a snackbar with message and action label, suspending until dismissed.
 */
package com.jalderex.filter.ui

import androidx.compose.material.SnackbarHostState

internal suspend fun SnackbarHostState.SnackbarMessageEffect(message: String, actionLabel: String) {
    showSnackbar(message = message, actionLabel = actionLabel)
}
