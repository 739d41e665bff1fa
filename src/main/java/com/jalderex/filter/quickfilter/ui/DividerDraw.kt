/*
 * Draw callback that strokes a gray line from top to bottom at half the drawing width.
 */
package com.jalderex.filter.quickfilter.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import drawing.DrawingScope
import geometry.Sizes
import kotlin.jvm.internal.Lambda

internal object DividerDraw : Lambda<Unit>(1), Function1<DrawingScope, Unit> {
    override fun invoke(drawScope: DrawingScope) {
        // Vertical line through the horizontal center
        drawScope.drawLine(
            Color.Gray,
            Offset(Sizes.width(drawScope.size()) / 2f, 0.0f),
            Offset(Sizes.width(drawScope.size()) / 2f, Sizes.height(drawScope.size())),
            0.0f,
            0,
            1.0f,
            null,
            3,
        )
    }
}
