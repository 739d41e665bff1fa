/*
 * Shows a horizontal row of unit chips above a card that renders the selected unit's content. One
 * remembered MutableIntState is shared by both parts. The row's item builder writes it when a chip
 * is clicked, and the card content reads it, so a single click updates both the chip highlight and
 * the card.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.developer.DeveloperUnitItem
import com.brimeria.ldp.entity.listing.LDPListing
import resourceprovider.ComposableResourceProvider

@Composable
fun DeveloperUnitSelector(
    modifier: Modifier,
    unities: List<DeveloperUnitItem>,
    initialSelectedIndex: Int,
    composableResourceProvider: ComposableResourceProvider,
    onUnitSelected: (LDPListing) -> Unit = DeveloperUnitSelectorDefaultOnSelected
) {
    // This is remembered without keys, so a later change to initialSelectedIndex is ignored after
    // the first composition. The value must be a valid index into unities.
    val selectedIndex = remember { mutableIntStateOf(initialSelectedIndex) }

    Column {
        LazyRow(
            modifier = modifier,
            content = DeveloperUnitSelectorItemsBuilder(
                unities = unities,
                composableResourceProvider = composableResourceProvider,
                selectedIndex = selectedIndex,
                onUnitSelected = onUnitSelected
            )
        )
        Card(
            content = DeveloperUnitSelectorCardContent(
                unities = unities,
                selectedIndex = selectedIndex
            )
        )
    }
}
