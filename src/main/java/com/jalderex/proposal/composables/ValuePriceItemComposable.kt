/*
 * Captures the arguments of one valuePriceItem call, a title and value string plus styling
 * options, so the call can be rerun with a new Composer.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * icon and fontWeight are nullable and are forwarded as null when absent. isStrikeThrough is
 * passed exactly as stored.
 */
internal class ValuePriceItemComposable(
    private val title: String,
    private val value: String,
    private val modifier: Modifier,
    private val icon: Int?,
    private val fontWeight: FontWeight?,
    private val isStrikeThrough: Boolean,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer?, Int) -> Unit {
    /**
     * defaultMask is forwarded unchanged, and changed gets its lowest bit set before
     * updateChangedFlags. The flags argument is unused.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        valuePriceItem(
            title = title,
            value = value,
            modifier = modifier,
            icon = icon,
            fontWeight = fontWeight,
            isStrikeThrough = isStrikeThrough,
            composer = composer,
            changed = updateChangedFlags(changed or 0b1),
            defaultMask = defaultMask
        )
    }
}
