package com.brimeria.ldp.ui.developer

import androidx.compose.ui.graphics.PathEffect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l0.f_2
import m0.e_2

internal class DeveloperStatusConnectorCanvasLambda(
    private val color: Long,
    private val pathEffect: PathEffect,
) : Lambda<Unit>(1), Function1<e_2, Unit> {
    // Draws a horizontal line across the vertical middle of the canvas
    override fun invoke(p1: e_2) {
        // Both points share y = f_2.b(p1.d()) / 2. If f_2.b gives 20 and f_2.d gives 100, the line
        // runs from (0, 10) to (100, 10).
        e_2.d0(
            p1,
            color,
            nc.a_2.b(
                0.0f,
                f_2.b(p1.d()) / 2f,
            ),
            nc.a_2.b(
                f_2.d(p1.d()),
                f_2.b(p1.d()) / 2f,
            ),
            1.5f,
            1,
            pathEffect,
            448,
        )
    }
}
