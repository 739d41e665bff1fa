/*
 * Holds a modifier, icon, icon description id, text and style, and renders LivingSpaceItem with
 * them when invoked inside composition.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

private class LivingSpaceItemUpdate(
    private val modifier: Modifier,
    private val icon: ImageVector,
    private val iconDescriptionResId: Int,
    private val text: String,
    private val style: TextStyle,
) {
    @Composable
    operator fun invoke() {
        // The call is positional, so the order must follow LivingSpaceItem's parameter list.
        LivingSpaceItem(modifier,icon, iconDescriptionResId, text, style )
    }
}
