package com.jalrelix.imoveis.favorites.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import app.res.drawable.DrawableRes
import br.com.jalrelix.imoveis.components.ui.CustomSnackbar

/**
 * Snackbar content. The data must be a SnackbarData, or the cast throws ClassCastException.
 */
internal val FavoriteFragmentLambda1: @Composable (SnackbarData) -> Unit = { snackbarData ->
    val data = snackbarData as SnackbarData
    CustomSnackbar(message = data.message, icon = DrawableRes.ic_favorite)
}
