/*
 * Renders text on one line, cut with an ellipsis when too long, and reports through the shared
 * isEllipsized state whether the layout overflowed, using LivingSpaceTextLayoutListener as the
 * layout callback.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

internal class LivingSpaceTextContent(
    private val text: String,
    private val isEllipsized: MutableState<Boolean>,
    private val style: TextStyle,
) {
    @Composable
    operator fun invoke() {
        // Keyed on the state holder, so the listener is rebuilt only when a different holder is
        // passed, not on every recomposition.
        val onTextLayout = remember(isEllipsized) {
            LivingSpaceTextLayoutListener(isEllipsized)
        }

        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
            onTextLayout = onTextLayout
        )
    }
}
