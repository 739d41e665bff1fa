/*
 * Placement callback that hands the captured list of children to the Measurer, which lays them out
 * within the placement scope it is given.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<*>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        @Suppress("UNCHECKED_CAST")
        measurer.performLayout(scope, measurables as List<Measurable>)
    }
}
