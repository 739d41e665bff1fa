package com.jalderex.rentalsscheduler.composables

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda

/**
 * Placement callback: each call hands the placement scope and the measurables captured at
 * construction to measurer.performLayout.
 */
class SelectDateInlinedConstraintLayout2Lambda(
    private val measurer: Measurer,
    private val measurables: List<*>
) : Lambda<Unit>(1), Function1<PlacementScope, Unit> {

    override fun invoke(placementScope: PlacementScope) {
        measurer.performLayout(placementScope, measurables as List<androidx.compose.ui.layout.Measurable>)
    }
}
