/*
 * Fills the LazyRow with one entry per unit, handing the same list, shared index and callback to
 * the per-item content renderer.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import app.developer.DeveloperUnitItem
import com.brimeria.ldp.entity.listing.LDPListing
import resourceprovider.ComposableResourceProvider

internal class DeveloperUnitSelectorItemsBuilder(
    private val unities: List<DeveloperUnitItem>,
    private val composableResourceProvider: ComposableResourceProvider,
    private val selectedIndex: MutableIntState,
    private val onUnitSelected: (LDPListing) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = unities.size,
            key = null,
            contentType = DeveloperUnitSelectorItemContentType(unities),
            itemContent = DeveloperUnitSelectorItemContent(
                items = unities,
                composableResourceProvider = composableResourceProvider,
                selectedIndex = selectedIndex,
                onUnitSelected = onUnitSelected
            )
        )
    }
}
