package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Callback used to request a new layout pass of the snackbar's constraint layout.
 *
 * Flips the boolean held by [remeasureRequesterState] and sets the `knownDirty` flag
 * of the [constraintSet].
 *
 * @property remeasureRequesterState The boolean state that is toggled.
 * @property constraintSet The set of constraints that is flagged.
 */
class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Any>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    /**
     * Toggles the requester state and flags the [constraintSet].
     */
    override fun invoke() {
        // The cast throws if the state holds anything but a Boolean. Flipping it gives a new value
        // on every call, so readers of the state always see a change.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        // This runs after the toggle on every call. Nothing here ever clears the flag.
        constraintSet.knownDirty = true
    }
}
