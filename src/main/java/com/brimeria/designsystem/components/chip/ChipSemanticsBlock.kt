package com.brimeria.designsystem.components.chip

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.s_2

/**
 * Holds no state, so one shared instance serves every chip's semantics block.
 */
internal object ChipSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        s_2.f(semantics, 0)
        return
    }
}
