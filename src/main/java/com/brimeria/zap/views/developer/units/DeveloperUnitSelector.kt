/*
 * Shows a selectable set of developer units: a horizontal row of chips, one per unit's area, above
 * a padded box that renders the selected unit's container. A tap on a chip stores its index in
 * local state, which recomposes the box with that unit, and passes the unit's listing to the
 * caller. An optional empty card with the theme's surface colours and thin border is placed in the
 * same box.
 */
package com.brimeria.zap.views.developer.units

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.zap.views.common.ui.chips.Chip
import app.developer.DeveloperUnitItem
import ui.listingcard.entity.AndroidViewsListing
import theme.borders
import theme.colors
import theme.radius

@Composable
fun DeveloperUnitSelector(
    modifier: Modifier = Modifier,
    unities: List<DeveloperUnitItem>,
    initialSelectedIndex: Int = 0,
    shouldAddCard: Boolean = true,
    unitContainerPadding: Float,
    onUnitSelected: (listing: AndroidViewsListing) -> Unit = {},
) {
    val spacing = LocalSpacing.current
    // Remembered without a key, so initialSelectedIndex is read only on first composition. It must
    // be a valid index into unities, because the box below indexes the list with it directly, so
    // an empty list throws.
    val selectedIndex = remember { mutableIntStateOf(initialSelectedIndex) }
    val lazyListState = rememberLazyListState()
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The unit chips are only shown when there is more than one unit to choose from
        if (unities.size > 1) {
            LazyRow(
                Modifier.fillMaxWidth(),
                state = lazyListState,
                horizontalArrangement = Arrangement.spacedBy(spacing.spacing1),
            ) {
                // Only the chip whose index matches the selection gets enabled = true; with index
                // 1 selected, only the second chip is enabled.
                itemsIndexed(unities) { index, unity ->
                    Chip(
                        title = unity.area,
                        enabled = index == selectedIndex.intValue,
                        onClick = {
                            selectedIndex.intValue = index
                            onUnitSelected(unity.listing)
                        },
                    )
                }
            }
            // The gap only follows the chip row, so a single unit shows its container with no
            // space above it.
            Spacer(modifier = Modifier.height(spacing.spacing2))
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(unitContainerPadding.dp),
            contentAlignment = Alignment.Center,
        ) {
            unities[selectedIndex.intValue].container()
            if (shouldAddCard) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(radius.card),
                    colors = CardDefaults.cardColors(containerColor = colors.surface.container),
                    border = BorderStroke(borders.width.thin, colors.surface.border)
                ) { }
            }
        }
    }
}
