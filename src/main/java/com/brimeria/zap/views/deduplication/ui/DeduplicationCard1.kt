/*
 * Sets a card's checked state to whether its listing id appears among the selected ids, as a
 * suspend block run with a coroutine scope.
 */
package com.brimeria.zap.views.deduplication.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ui.listingcard.entity.AndroidViewsListing

internal class DeduplicationCard1(
    private val isChecked: MutableState<Boolean>,
    private val selectedIds: List<String>,
    private val listing: AndroidViewsListing,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // An empty selection list always leaves the card unchecked.
        isChecked.value = selectedIds.contains(listing.id)
    }
}
