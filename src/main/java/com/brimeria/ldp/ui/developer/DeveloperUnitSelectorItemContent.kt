/*
 * Renders one row entry. It looks up the unit by the index the lazy list passes and draws it as a
 * chip through the resource provider. The chip is marked selected when that index equals the
 * shared state.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.developer.DeveloperUnitItem
import com.brimeria.ldp.entity.listing.LDPListing
import resourceprovider.ComposableResourceProvider

internal class DeveloperUnitSelectorItemContent(
    private val items: List<DeveloperUnitItem>,
    private val composableResourceProvider: ComposableResourceProvider,
    private val selectedIndex: MutableIntState,
    private val onUnitSelected: (LDPListing) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        composableResourceProvider.UnitChip(
            label = item.label,
            selected = index == selectedIndex.intValue,
            onClick = DeveloperUnitSelectorItemClick(
                index = index,
                onUnitSelected = onUnitSelected,
                item = item,
                selectedIndex = selectedIndex
            )
        )
    }
}
