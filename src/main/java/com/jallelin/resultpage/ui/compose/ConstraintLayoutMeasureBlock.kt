package com.jallelin.resultpage.ui.compose

import androidx.compose.ui.layout.t0_2
import androidx.constraintlayout.compose.m

class ConstraintLayoutMeasureBlock(
    private val measurer: m,
    private val measurables: List<*>
) : (t0_2) -> Unit {
    /**
     * Hands the scope to the measurer with the measurables captured at construction.
     */
    override fun invoke(scope: t0_2) {
        measurer.e(scope, measurables)
    }
}
