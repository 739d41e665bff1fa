/*
 * Captures the modifier, flags and default flags for one shimmerMapCard call, and repeats that
 * call when invoked with a Composer, ignoring the Int argument.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit

internal class ShimmerMapCard1(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // The stored flags get their lowest bit set and then pass through updateChangedFlags;
        // defaultFlags goes through unchanged.
        shimmerMapCard(
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1),
            defaultFlags = defaultFlags,
        )
    }
}
