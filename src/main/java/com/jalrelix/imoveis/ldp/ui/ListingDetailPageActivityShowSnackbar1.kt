/*
 * Suspend callback that shows message through snackbarHostState; invoke stays suspended until the
 * snackbar is dismissed or its action is taken.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

private class ListingDetailPageActivityShowSnackbar1(
    private val snackbarHostState: SnackbarHostState,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(
            message = message
        )
    }
}
