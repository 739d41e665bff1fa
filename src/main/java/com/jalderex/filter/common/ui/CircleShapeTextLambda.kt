package com.jalderex.filter.common.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Re-runs CircleShapeText with the captured arguments when its scope recomposes. The p2 argument
 * is ignored in favour of the captured flags.
 */
internal class CircleShapeTextLambda(
    private val modifier: Modifier,
    private val text: String,
    private val textColor: Long,
    private val textStyle: TextStyle,
    private val internalPadding: PaddingValues,
    private val backgroundColor: Long,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // textColor and backgroundColor are both Long, so swapping them still compiles. Bit 0 is
        // set so the re-run counts as forced.
        CircleShapeText(
            modifier,
            text,
            textColor,
            textStyle,
            internalPadding,
            backgroundColor,
            p1,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
