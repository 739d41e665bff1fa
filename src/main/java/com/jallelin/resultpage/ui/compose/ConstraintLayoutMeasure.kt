package com.jallelin.resultpage.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Layout block of the snackbar's constraint layout.
 *
 * Hands the receiving scope and the [measurables] to the [measurer].
 *
 * @property measurer The [Measurer] instance that places the children.
 * @property measurables The children of the layout.
 */
class ConstraintLayoutMeasure(
    private val measurer: Measurer,
    private val measurables: List<*>,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Runs the [measurer] for the given [scope].
     *
     * @param scope The scope the children are placed in.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        // The list is captured at construction and handed over unchanged on every call, so it must
        // already hold the current children.
        @Suppress("UNCHECKED_CAST")
        measurer.performLayout(scope, measurables as List<Measurable>)
    }
}
