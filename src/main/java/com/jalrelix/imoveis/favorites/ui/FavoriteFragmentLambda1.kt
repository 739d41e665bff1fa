package com.jalrelix.imoveis.favorites.ui

import androidx.compose.material.SnackbarData
import androidx.compose.material.h2_2
import androidx.compose.runtime.Composable
import app.res.drawable.DrawableRes
import br.com.jalrelix.imoveis.components.ui.ListingBadgeComponents

/**
 * Snackbar content. The data must be an h2_2, or the cast throws ClassCastException.
 */
internal val FavoriteFragmentLambda1: @Composable (SnackbarData) -> Unit = { snackbarData ->
    val data = snackbarData as h2_2
    ListingBadgeComponents.MessageWithIcon(text = data.a, icon = DrawableRes.ic_favorite)
}
