package com.jalrelix.imoveis.favorites.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import app.res.drawable.DrawableRes
import br.com.jalrelix.imoveis.components.ui.CustomSnackbar

/**
 * Snackbar content.
 */
internal val FavoriteFragmentLambda1: @Composable (SnackbarData) -> Unit = { snackbarData ->
    CustomSnackbar(message = snackbarData.message, icon = DrawableRes.ic_favorite)
}
