package com.brimeria.zap.views.common.ui.chips

import androidx.compose.runtime.MutableState

// Copies the externally supplied selection into the chip's own state.
@JvmInline
internal value class ChipSelectSetter(
    private val setter: MutableState<Boolean>,
) {
    /**
     * Assigns unconditionally, so the last call decides the shown selection.
     */
    operator fun invoke(selected: Boolean) {
        setter.value = selected
    }
}
