package com.jalderex.filter.common.ext

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows message in state's snackbar from this scope, without waiting for it to close. */
fun CoroutineScope.showSnackbar(state: SnackbarHostState, message: String) {
    launch { state.showSnackbar(message) }
}
