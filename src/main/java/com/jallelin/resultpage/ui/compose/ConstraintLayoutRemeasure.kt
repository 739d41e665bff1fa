package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.e1_2
import androidx.constraintlayout.compose.j_2

/**
 * Callback used to request a new layout pass of the snackbar's constraint layout.
 *
 * Flips the boolean held by [remeasureRequesterState] and sets the `g` flag
 * of the [constraintSet].
 *
 * @property remeasureRequesterState The boolean state that is toggled.
 * @property constraintSet The set of constraints that is flagged.
 */
class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: e1_2,
    private val constraintSet: j_2
) : Function0<Unit> {
    /**
     * Toggles the requester state and flags the [constraintSet].
     */
    override fun invoke() {
        // The cast throws if the state holds anything but a Boolean. Flipping it gives a new value
        // on every call, so readers of the state always see a change.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        // This runs after the toggle on every call. Nothing here ever clears the flag.
        constraintSet.g = true
    }
}
