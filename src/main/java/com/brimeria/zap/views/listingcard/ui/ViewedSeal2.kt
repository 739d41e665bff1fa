/*
 * Captures a modifier, the shouldShowIcon choice and the flags for one viewedSeal call. Invoking
 * it with a Composer repeats that call and ignores the Int argument.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit

internal class ViewedSeal2(
    private val modifier: Modifier,
    private val shouldShowIcon: Boolean,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // changed gains its lowest bit before updateChangedFlags; defaultFlags is passed
        // unchanged.
        viewedSeal(
            modifier = modifier,
            shouldShowIcon = shouldShowIcon,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1),
            defaultFlags = defaultFlags,
        )
    }
}
