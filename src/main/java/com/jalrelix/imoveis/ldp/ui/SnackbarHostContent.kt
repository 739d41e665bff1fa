/*
 * Hosts the screen's snackbars and shows those queued on the captured snackbarHostState, padded on
 * the start, end and bottom by Dimens.spacing2. Each snackbar is drawn by SnackbarFavoriteIcon, so
 * its icon follows the shared isFavorite state.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import dimens.Dimens

class SnackbarHostContent(
    private val snackbarHostState: SnackbarHostState,
    private val isFavorite: MutableState<Boolean>,
) {

    // The host state handed in by the scaffold is ignored; the captured one is shown
    @Composable
    operator fun invoke(
        snackbarHostState: SnackbarHostState,
    ) {
        val snackbarPadding = Dimens.spacing2
        val modifier = Modifier.padding(
            start = snackbarPadding,
            end = snackbarPadding,
            bottom = snackbarPadding,
        )

        SnackbarHost(
            hostState = this.snackbarHostState,
            modifier = modifier,
            snackbar = { SnackbarFavoriteIcon(isFavorite)(it) },
        )
    }
}
