package com.brimeria.seldavex_lib.ui

import androidx.compose.runtime.MutableState

/**
 * Adds or removes a listing from the favorite ids state.
 *
 * @param favoriteIds Current list of favorite listing ids.
 */
internal class FavoriteIdsToggleAction(
    private val favoriteIds: MutableState<List<String>>,
) : (Boolean, String) -> Unit {
    override operator fun invoke(
        isFavorite: Boolean,
        listingId: String,
    ) {
        // Assigning a new list lets Compose see the change. Adding an id already present
        // duplicates it. Removal drops only its first occurrence.
        favoriteIds.value =
            if (isFavorite) {
                favoriteIds.value + listingId
            } else {
                favoriteIds.value - listingId
            }
    }
}
