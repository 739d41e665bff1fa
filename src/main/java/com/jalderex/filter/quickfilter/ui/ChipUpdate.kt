/*
 * Restart lambda that calls Chip again with the captured modifier, title, selection, optional
 * trailing icon and click handler, sets the lowest bit of the stored changed flags and passes
 * defaultMask unchanged.
 */
package com.jalderex.filter.quickfilter.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ChipUpdate(
    private val modifier: Modifier,
    private val title: String,
    private val isSelected: Boolean,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Chip(
            modifier,
            title,
            isSelected,
            trailingIcon,
            onClick,
            composer,
            this.changed or 0x1,
            defaultMask,
        )
    }
}
