package com.jalderex.filter.livingspaces.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class SelectButtonContent(
    private val modifier: Modifier,
    private val text: String,
    private val isChecked: Boolean,
    private val textStyle: TextStyle,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Calls SelectButton again with the captured arguments. p2 is ignored, changedFlags gets its
     * lowest bit set, and defaultFlags passes unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        SelectButton(
            modifier = modifier,
            text = text,
            isChecked = isChecked,
            textStyle = textStyle,
            onCheckedChange = onCheckedChange,
            p1, q_2.k0(
                changedFlags or 1
            ), defaultFlags)
    }
}
