/*
 * Handles a chip tap: a Toggle chip flips its selection state first, so onClick receives the value
 * after the flip.
 */
package com.brimeria.zap.views.common.ui.chips

import androidx.compose.runtime.MutableState
import com.brimeria.zap.views.common.ui.chips.model.ChipType

internal class ChipClickAction(
    private val type: ChipType,
    private val selectionState: MutableState<Boolean>,
    private val onClick: (Boolean) -> Unit,
) {
    operator fun invoke() {
        // For other chip types the state is left alone, so a false selection is reported as false.
        if (type == ChipType.Toggle) selectionState.value = selectionState.value.not()
        onClick(selectionState.value)
    }
}
