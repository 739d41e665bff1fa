package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The method that calls all the logic and generates the [ListingCardFavoriteButton].
 */
internal class ListingCardFavoriteButtonCall(
    private val modifier: Modifier,
    private val iconTint: Color,
    private val isFavorite: Boolean,
    private val icon: ImageVector,
    private val filledIcon: ImageVector,
    private val onClick: (Boolean) -> Unit,
) {

    /**
     * The method that calls all the logic and generates the [ListingCardFavoriteButton].
     */
    @Composable
    operator fun invoke() {
        // Forwards every constructor value unchanged and by name; this class adds no logic of its
        // own, so the result depends only on the values given at construction.
        ListingCardFavoriteButton(
            modifier = modifier,
            tint = iconTint,
            selected = isFavorite,
            icon = icon,
            selectedIcon = filledIcon,
            onClick = onClick
        )
    }
}
