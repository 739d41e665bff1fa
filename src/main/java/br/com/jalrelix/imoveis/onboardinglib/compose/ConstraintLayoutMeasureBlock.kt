package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer

import kotlin.jvm.internal.Lambda

class ConstraintLayoutMeasureBlock(private val measurer: Measurer, private val measurables: List<*>) :
    Lambda<Any>(1), (Any?) -> Any {
    public override fun invoke(scope: Any?): Any {
        // The argument must be a PlacementScope; any other value throws ClassCastException here.
        measurer.performLayout(scope as PlacementScope, measurables as List<androidx.compose.ui.layout.Measurable>)
        return Unit
    }
}
