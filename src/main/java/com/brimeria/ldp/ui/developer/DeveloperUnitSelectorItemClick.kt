/*
 * Chip click handler that stores its own index in the shared state, which moves the highlight and
 * swaps the card, then reports the unit's listing.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.runtime.MutableIntState
import com.brimeria.ldp.entity.listing.LDPListing
import app.developer.DeveloperUnitItem

internal class DeveloperUnitSelectorItemClick(
    private val index: Int,
    private val onUnitSelected: (LDPListing) -> Unit,
    private val item: DeveloperUnitItem,
    private val selectedIndex: MutableIntState
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // The state is written before the callback runs, so selection changes even if
        // onUnitSelected throws.
        selectedIndex.intValue = index
        onUnitSelected(item.listing)
    }
}
