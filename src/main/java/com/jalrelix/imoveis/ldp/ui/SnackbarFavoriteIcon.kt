/*
 * Draws a custom snackbar with the message from the snackbar data and an icon picked from
 * isFavorite: the filled favorite drawable when true, the white one when false.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.jalrelix.imoveis.components.ui.CustomSnackbar
import com.jalrelix.imoveis.ldp.R

class SnackbarFavoriteIcon(
    private val isFavorite: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        data: SnackbarData,
    ) {
        // Reading isFavorite during composition means a change to it recomposes the snackbar with
        // the other icon.
        val iconId = if (isFavorite.value) {
            R.drawable.ic_favorite_filled
        } else {
            R.drawable.ic_favorite_white
        }
        CustomSnackbar(
            message = data.message,
            icon = iconId,
        )
    }
}
