package com.jalderex.filter.savedsearches.view.main

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.jalderex.filter.common.ui.CustomSnackbar

/**
 * Shows every snackbar through CustomSnackbar, passing only its message.
 */
internal val SaveSearchActivityLambda1: @Composable (SnackbarData) -> Unit = { data ->
    CustomSnackbar(text = data.message)
}
