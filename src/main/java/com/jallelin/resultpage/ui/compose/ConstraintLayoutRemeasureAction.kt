/*
 * Callback that requests a new layout by flipping a shared Boolean, so every call changes the
 * state, and by marking the inline constraint set.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Toggling the state forces a new measure pass
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Flags the constraint set as changed for the pass that follows.
        constraintSet.knownDirty = true
    }
}
