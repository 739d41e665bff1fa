/*
 * Lays out the given composable items as a horizontally scrolling row whose cards are sized from
 * the width of the enclosing BoxWithConstraints. The class only holds the label, the items and the
 * size fraction. Its invoke runs as an extension on BoxWithConstraintsScope, so it must be called
 * from inside a BoxWithConstraints, which provides maxWidth.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import tokens.GapXl

private class HorizontalListBoxContent(
    private val contentDescription: String,
    private val composableItems: List<@Composable (Modifier) -> Unit>,
    private val cardItemProportion: Float
) {

    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // The GapXl vertical padding, edge padding and spacing between cards do not enter the card
        // width, which uses the full maxWidth.
        LazyRow(
            modifier = Modifier
                .semantics {
                    // The this@ label is needed because inside the semantics block,
                    // contentDescription alone means the semantics property being set, not this
                    // class's field.
                    this.contentDescription = this@HorizontalListBoxContent.contentDescription
                }
                .fillMaxWidth()
                .padding(vertical = GapXl),
            contentPadding = PaddingValues(
                horizontal = GapXl
            ),
            horizontalArrangement = Arrangement.spacedBy(
                space = GapXl
            )
        ) {
            // For example, with maxWidth 360.dp and cardItemProportion 0.8, each card is 288.dp
            // wide.
            items(composableItems) { item ->
                // Each card takes a fraction of the width available to the box
                item(
                    Modifier.width(maxWidth * cardItemProportion)
                )
            }
        }
    }
}
