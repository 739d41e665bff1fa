/*
 * Sets a shared icon state to the filled or the plain favorite drawable, chosen by the captured
 * flag. Its invoke lacks the operator modifier, so callers must call it by name.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.MutableIntState
import com.jalrelix.imoveis.ldp.DrawableResources

internal class GetGalleryFavoriteIconUpdate(
    private val favoriteIcon: MutableIntState,
    private val isFavorite: Boolean,
) {

    fun invoke() {
        val icon = if (isFavorite) {
            DrawableResources.ic_favorite_filled
        } else {
            DrawableResources.ic_favorite
        }
        favoriteIcon.intValue = icon
    }

}
