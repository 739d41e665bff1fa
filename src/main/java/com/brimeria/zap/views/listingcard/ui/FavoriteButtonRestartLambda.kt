/*
 * Captures one full set of FavoriteButton arguments in a composable no-argument function object,
 * so that invoking it later draws the button from the values fixed at construction.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class FavoriteButtonRestartLambda(
    private val modifier: Modifier,
    private val iconTint: Color,
    private val isFavorite: Boolean,
    private val iconResId: Int,
    private val filledIconResId: Int,
    private val onClick: (Boolean) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Every field is passed through unchanged, so each invocation draws the same button.
        FavoriteButton(
            modifier = modifier,
            iconTint = iconTint,
            isFavorite = isFavorite,
            iconResId = iconResId,
            filledIconResId = filledIconResId,
            onClick = onClick
        )
    }
}
