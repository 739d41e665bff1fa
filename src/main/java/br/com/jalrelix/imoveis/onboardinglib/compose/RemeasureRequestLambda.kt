package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.e1_2
import androidx.constraintlayout.compose.j_2

class RemeasureRequestLambda(
    private val remeasureRequesterState: e1_2<Boolean>,
    private val constraintSet: j_2
) : Function0<Unit> {
    override fun invoke() {
        // Flipping the Boolean gives a new state value on every call, even on repeated calls.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.g = true
    }
}
