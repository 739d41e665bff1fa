package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2

// Recomposes the progress indicator with its original change flags
private class CircularProgressIndicatorRestart(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        // force is ignored; only the flags captured at construction, with bit 0 set, are passed
        // on.
        ResultPageCircularProgressIndicator(
            changed = q_2.k0(changed or 1),
            composer = composer
        )
    }
}
