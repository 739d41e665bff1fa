/*
 * Holds a card's parameters and composes DeduplicationCard with them when invoked, so the card can
 * be passed around as a parameterless composable.
 */
package com.brimeria.zap.views.deduplication.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.listingcard.entity.AndroidViewsListing

internal class DeduplicationCard6(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val listing: AndroidViewsListing,
    private val onCardClicked: (String, Boolean) -> Unit,
    private val isSelectable: Boolean,
    private val selectedIds: List<String>,
    private val deduplicationSeal: (@Composable (Modifier) -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must follow DeduplicationCard's parameter
        // list.
        DeduplicationCard(
            modifier,
            backgroundColor,
            listing,
            onCardClicked,
            isSelectable,
            selectedIds,
            deduplicationSeal,
        )
    }
}
