/*
 * Captures header row arguments and draws them as HeaderItem when invoked inside a composition.
 */
package com.brimeria.seldavex_lib.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HeaderItemUpdateLambda(
    private val modifier: Modifier,
    private val iconResId: Int,
    private val iconDescriptionResId: Int,
    private val prefix: String,
    private val suffix: String,
) {
    @Composable
    operator fun invoke() {
        // The resource ids go to drawableId and stringId, and prefix and suffix pass through
        // unchanged.
        HeaderItem(
            modifier = modifier,
            drawableId = iconResId,
            stringId = iconDescriptionResId,
            prefix = prefix,
            suffix = suffix,
        )
    }
}
