package com.jalderex.filter.savedsearches.view.main

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.jalderex.filter.common.ui.customSnackbar

/**
 * Shows every snackbar through customSnackbar, passing only its message.
 */
internal val SaveSearchActivityLambda1: @Composable (SnackbarData) -> Unit = { data ->
    customSnackbar(message = data.message)
}
