/*
 * Draws a thin connector line for a developer status row, using the color and path effect supplied
 * by the caller.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DeveloperStatusConnectorCanvasLambda(
    private val color: Long,
    private val pathEffect: PathEffect,
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    // Draws a horizontal line across the vertical middle of the canvas
    override fun invoke(p1: DrawScope) {
        // Both ends share y = height / 2, so a 100 by 20 canvas gets a line from (0, 10) to (100,
        // 10), 1.5 px wide with round caps.
        p1.drawLine(
            color,
            Offset(
                0.0f,
                p1.size.height / 2f,
            ),
            Offset(
                p1.size.width,
                p1.size.height / 2f,
            ),
            1.5f,
            StrokeCap.Round,
            pathEffect,
        )
    }
}
