/*
 * Runs layout placement: given a placement scope, it passes the stored measurables to the
 * measurer's performLayout with that scope.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasureLambda(
    private val measurer: Measurer,
    private val measurables: List<*>
) : Function1<PlacementScope, Unit> {
    override fun invoke(measureScope: PlacementScope) {
        measurer.performLayout(measureScope, measurables as List<androidx.compose.ui.layout.Measurable>)
    }
}
