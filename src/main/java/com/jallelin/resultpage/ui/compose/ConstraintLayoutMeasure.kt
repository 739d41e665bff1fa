package com.jallelin.resultpage.ui.compose

import androidx.compose.ui.layout.t0_2
import androidx.constraintlayout.compose.m

/**
 * Layout block of the snackbar's constraint layout.
 *
 * Hands the receiving scope and the [measurables] to the [measurer].
 *
 * @property measurer The [m] instance that places the children.
 * @property measurables The children of the layout.
 */
class ConstraintLayoutMeasure(
    private val measurer: m,
    private val measurables: List<*>,
) : Function1<t0_2, Unit> {
    /**
     * Runs the [measurer] for the given [scope].
     *
     * @param scope The scope the children are placed in.
     */
    override fun invoke(scope: t0_2) {
        // The list is captured at construction and handed over unchanged on every call, so it must
        // already hold the current children.
        measurer.e(scope, measurables)
    }
}
