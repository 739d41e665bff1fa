package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.ui.layout.t0_2
import androidx.constraintlayout.compose.m

import kotlin.jvm.internal.Lambda

class ConstraintLayoutMeasureBlock(private val measurer: m, private val measurables: List<*>) :
    Lambda<Any>(1), (Any?) -> Any {
    public override fun invoke(scope: Any?): Any {
        // The argument must be a t0_2; any other value throws ClassCastException here.
        measurer.e(scope as t0_2, measurables)
        return Unit
    }
}
