package com.jalderex.filter.quickfilter.ui

import androidx.compose.runtime.j_2
import androidx.compose.ui.m_2
import kotlin.jvm.internal.Lambda

internal class ChipUpdate(
    private val modifier: m_2,
    private val title: String,
    private val isSelected: Boolean,
    private val trailingIcon: ((j_2, Int) -> Unit)?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Lambda<Unit>(2), Function2<j_2?, Int, Unit> {
    override fun invoke(composer: j_2?, changed: Int) {
        // Calls Chip again with the captured arguments, and the stored changed is or-ed with 0x1,
        // so 0 becomes 1.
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
