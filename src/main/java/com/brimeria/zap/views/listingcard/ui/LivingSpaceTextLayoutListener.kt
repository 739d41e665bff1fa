/*
 * Layout callback that copies whether the laid-out text overflowed its bounds into a shared state
 * holder.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class LivingSpaceTextLayoutListener(
    private val isEllipsized: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Runs after each layout, so the flag follows the latest text and available width.
        isEllipsized.value = textLayoutResult.hasVisualOverflow
    }
}
