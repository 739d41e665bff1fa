package com.jallelin.resultpage.ui.compose

import androidx.compose.ui.semantics.u
import androidx.constraintlayout.compose.m
import androidx.constraintlayout.compose.o_2

/**
 * Semantics block of the snackbar's constraint layout.
 *
 * @param measurer The [m] instance that is attached to the semantics receiver.
 */
class ConstraintLayoutSemantics(
    private val measurer: m
) : Function1<u, Unit> {
    /**
     * Passes the [receiver] and the [measurer] to `o_2.a`.
     */
    override fun invoke(receiver: u) {
        // This block adds no semantics of its own; all of them come from `o_2.a` with this
        // measurer.
        o_2.a(receiver, measurer)
    }
}
