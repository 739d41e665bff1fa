/*
 * Requests a new measure. Toggling the boolean always changes the state value, so its readers are
 * notified, and the constraint set is marked dirty.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureRequestLambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
