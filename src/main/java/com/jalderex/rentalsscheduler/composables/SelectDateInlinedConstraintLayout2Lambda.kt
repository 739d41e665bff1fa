package com.jalderex.rentalsscheduler.composables

import androidx.compose.ui.layout.t0_2
import androidx.constraintlayout.compose.m
import kotlin.jvm.internal.Lambda

/**
 * Placement callback: each call hands the placement scope and the measurables captured at
 * construction to measurer.e.
 */
class SelectDateInlinedConstraintLayout2Lambda(
    private val measurer: m,
    private val measurables: List<*>
) : Lambda<Unit>(1), Function1<t0_2, Unit> {

    override fun invoke(placementScope: t0_2) {
        measurer.e(placementScope, measurables)
    }
}
