package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.MutableState

/**
 * The lambda that calls when the favorite button is clicked.
 */
internal class ListingCardFavoriteButtonToggle(
    private val isFavoriteFilledIcon: MutableState<Boolean>,
    private val onClick: (Boolean) -> Unit,
) : () -> Unit {

    /**
     * Updates the internal toggle state and passes the new result to the parent.
     */
    override operator fun invoke() {
        isFavoriteFilledIcon.value = isFavoriteFilledIcon.value.not()
        // Runs after the flip, so the parent gets the new value: clicking an unfilled icon passes
        // true.
        onClick(isFavoriteFilledIcon.value)
    }
}
