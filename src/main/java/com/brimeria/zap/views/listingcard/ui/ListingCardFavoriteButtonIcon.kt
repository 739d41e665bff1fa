/*
 * Draws the favorite button's icon from a shared boolean state: when it is true, the filled vector
 * and its description are used, otherwise the outlined ones. Both choices read the same state
 * value, so the image and the accessibility text match. The tint applies to either vector.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.resources6.StringRes
import app.links.StringResources

/**
 * The [Composable] Icon that represents the favorite button.
 */
internal class ListingCardFavoriteButtonIcon(
    private val filledIcon: ImageVector,
    private val icon: ImageVector,
    private val iconTint: Color,
    private val isFavoriteFilledIcon: MutableState<Boolean>,
) {

    /**
     * Generates the favorite Icon [Composable].
     */
    @Composable
    operator fun invoke() {
        // Reading the state's value here means any write to it, such as a toggle or sync,
        // recomposes this icon.
        Icon(
            imageVector = if (isFavoriteFilledIcon.value) {
                filledIcon
            } else {
                icon
            },
            contentDescription = StringResources.getString(
                currentComposer,
                if (isFavoriteFilledIcon.value) {
                                    // Screen readers then announce that the listing is currently a
                                    // favorite.
                                    StringRes.android_views_favorite_icon_filled_description
                } else {
                    StringRes.android_views_favorite_icon_description
                },
            ),

            tint = iconTint
        )
    }
}
