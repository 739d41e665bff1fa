package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.e1_2
import androidx.constraintlayout.compose.j_2

class ConstraintLayoutRemeasureAction(
    private val remeasureRequesterState: e1_2<Boolean>,
    private val constraintSet: j_2
) : () -> Unit {
    /**
     * Flipping rather than assigning true makes every call change the value, so readers are always
     * invalidated.
     */
    override fun invoke() {
        // Toggling the state forces a new measure pass
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.g = true
    }
}
