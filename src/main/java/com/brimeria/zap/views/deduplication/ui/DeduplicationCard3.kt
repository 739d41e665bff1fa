/*
 * Handles a card click by flipping the checked state for selectable cards, then reporting the
 * listing id with the state.
 */
package com.brimeria.zap.views.deduplication.ui

import androidx.compose.runtime.MutableState
import ui.listingcard.entity.AndroidViewsListing

internal class DeduplicationCard3(
    private val isSelectable: Boolean,
    private val isChecked: MutableState<Boolean>,
    private val onCardClicked: (String, Boolean) -> Unit,
    private val listing: AndroidViewsListing,
) : () -> Unit {
    override fun invoke() {
        if (isSelectable) {
            isChecked.value = !isChecked.value
        }
        // This runs even when the card is not selectable, so the callback then gets the unchanged
        // value.
        onCardClicked(listing.id, isChecked.value)
    }
}
