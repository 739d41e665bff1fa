package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.ui.layout.t0_2
import androidx.constraintlayout.compose.m

/**
 * Holds the measurer and measurables so each measure scope passed in reuses them.
 */
class ConstraintLayoutMeasureLambda(
    private val measurer: m,
    private val measurables: List<*>
) : Function1<t0_2, Unit> {
    override fun invoke(measureScope: t0_2) {
        measurer.e(measureScope, measurables)
    }
}
