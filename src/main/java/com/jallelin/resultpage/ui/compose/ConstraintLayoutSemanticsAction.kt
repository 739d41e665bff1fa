package com.jallelin.resultpage.ui.compose

import androidx.compose.ui.semantics.u
import androidx.constraintlayout.compose.m
import androidx.constraintlayout.compose.o_2

class ConstraintLayoutSemanticsAction(
    private val measurer: m
) : (u) -> Unit {
    /**
     * Applies semantics using the measurer captured when this action was built.
     */
    override fun invoke(thisElement: u) {
        o_2.a(thisElement, measurer)
    }
}
