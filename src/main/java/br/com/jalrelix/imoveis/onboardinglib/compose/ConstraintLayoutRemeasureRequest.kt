/*
 * Requests a new measure pass: each call flips a shared Boolean state and flags the constraint set
 * as dirty.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import kotlin.jvm.internal.Lambda

class ConstraintLayoutRemeasureRequest(private val remeasureRequesterState: MutableState<Boolean>, private val constraintSet: ConstraintSetForInlineDsl) :
    Lambda<Any>(0), () -> Any {
    public override fun invoke(): Any {
        // Toggling guarantees a changed value on every call, even repeated ones.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        constraintSet.knownDirty = true
        return Unit
    }
}
