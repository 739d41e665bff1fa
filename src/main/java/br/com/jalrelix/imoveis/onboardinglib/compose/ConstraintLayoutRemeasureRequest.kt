package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.e1_2
import androidx.constraintlayout.compose.j_2

import kotlin.jvm.internal.Lambda

class ConstraintLayoutRemeasureRequest(private val remeasureRequesterState: e1_2, private val constraintSet: j_2) :
    Lambda<Any>(0), () -> Any {
    public override fun invoke(): Any {
        // Toggling rather than setting true makes the state value differ on every call.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        constraintSet.g = true
        return Unit
    }
}
