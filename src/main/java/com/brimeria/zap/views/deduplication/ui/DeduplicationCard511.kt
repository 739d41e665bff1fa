/*
 * Handles a checkbox toggle by storing the new value in the shared checked state, then reporting
 * the listing id with that value.
 */
package com.brimeria.zap.views.deduplication.ui

import androidx.compose.runtime.MutableState
import ui.listingcard.entity.AndroidViewsListing

internal class DeduplicationCard511(
    private val isChecked: MutableState<Boolean>,
    private val onCardClicked: (String, Boolean) -> Unit,
    private val listing: AndroidViewsListing,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        isChecked.value = it
        onCardClicked(listing.id, isChecked.value)
    }
}
