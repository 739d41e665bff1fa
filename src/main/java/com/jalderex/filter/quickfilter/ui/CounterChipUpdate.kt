/*
 * Restart lambda that calls CounterChip again with its captured title, count and click handler,
 * passing the stored changed flags with the lowest bit set.
 */
package com.jalderex.filter.quickfilter.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class CounterChipUpdate(
    private val title: String,
    private val count: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        CounterChip(
            title,
            count,
            onClick,
            composer,
            this.changed or 0x1,
            defaultMask,
        )
    }
}
