/*
 * Flips a shared filled-icon state on each click and reports the new value to the caller.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.MutableState

private class FavoriteIconButtonClickHandler(
    private val isFavoriteFilledIcon: MutableState<Boolean>,
    private val onClick: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        isFavoriteFilledIcon.value = !isFavoriteFilledIcon.value
        // Runs after the flip, so a false state reports true.
        onClick(isFavoriteFilledIcon.value)
    }
}
