/*
 * Captures one full set of FavoriteIconButton arguments in a composable no-argument function
 * object, so that invoking it redraws the button from the stored values.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class FavoriteIconButtonRestartLambda(
    private val modifier: Modifier,
    private val iconTint: Color,
    private val isFavorite: Boolean,
    private val icon: Int,
    private val filledIcon: Int,
    private val onClick: (Boolean) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each field maps to the parameter of the same name, unchanged.
        FavoriteIconButton(
            modifier = modifier,
            iconTint = iconTint,
            isFavorite = isFavorite,
            icon = icon,
            filledIcon = filledIcon,
            onClick = onClick
        )
    }
}
