/*
 * Draws a FavoriteIconButton from captured arguments and chooses which modifier to pass from the
 * isFavorite flag.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class FavoriteIconButtonContent(
    private val isFavorite: Boolean,
    private val modifier: Modifier,
    private val iconTint: Color,
    private val iconResId: Int,
    private val filledIconResId: Int,
    private val onClick: (Boolean) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When isFavorite is true, a bare Modifier is passed and the captured modifier is ignored.
        // When it is false, the captured modifier is passed. For example, isFavorite = false keeps
        // any size or padding the caller set, while true drops it. All other arguments are
        // identical in both branches.
        if (isFavorite) {
            FavoriteIconButton(
                modifier = Modifier,
                iconTint = iconTint,
                isFavorite = isFavorite,
                icon = iconResId,
                filledIcon = filledIconResId,
                onClick = onClick
            )
        } else {
            FavoriteIconButton(
                modifier = modifier,
                iconTint = iconTint,
                isFavorite = isFavorite,
                icon = iconResId,
                filledIcon = filledIconResId,
                onClick = onClick
            )
        }
    }
}
