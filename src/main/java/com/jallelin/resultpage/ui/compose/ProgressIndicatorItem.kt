package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.Composer

private object ProgressIndicatorItem : (c_2, Composer, Int) -> Unit {
    override fun invoke(
        item: c_2,
        composer: Composer,
        index: Int
    ) {
        // Skips the item when its inputs have not changed
        if (index and 0x51 != 16 || !composer.skipping) {
            // item is never read; the indicator gets no input from the list scope, only zero
            // change flags.
            ResultPageCircularProgressIndicator(
                changed = 0,
                composer = composer
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
