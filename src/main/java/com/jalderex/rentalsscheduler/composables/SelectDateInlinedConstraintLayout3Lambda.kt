package com.jalderex.rentalsscheduler.composables

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda

class SelectDateInlinedConstraintLayout3Lambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Inverts rather than sets, so every call changes the state's value; then sets
     * constraintSet.knownDirty.
     */
    override fun invoke() {
        val state = remeasureRequesterState
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
