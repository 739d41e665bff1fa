package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.MutableState

/**
 * The suspend function that call when the data changes.
 * Used to keep a data sync to the composable.
 */
internal class ListingCardFavoriteButtonFavoriteSync(
    private val isFavoriteFilledIcon: MutableState<Boolean>,
    private val isFavorite: Boolean,
) {

    /**
     * Updates the state value with the newer data from the outside.
     */
    suspend operator fun invoke() {
        // Overwrites any local toggle with the value captured at construction, so the outside data
        // wins.
        isFavoriteFilledIcon.value = isFavorite
    }
}
