package com.jalderex.filter.quickfilter.ui

import androidx.compose.ui.graphics.q_2
import drawing.DrawingScope
import geometry.Sizes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.g_2

internal object DividerDraw : Lambda<Unit>(1), Function1<DrawingScope, Unit> {
    override fun invoke(drawScope: DrawingScope) {
        // Vertical line through the horizontal center
        drawScope.drawLine(
            q_2.c,
            g_2.a(Sizes.width(drawScope.size()) / 2f, 0.0f),
            g_2.a(Sizes.width(drawScope.size()) / 2f, Sizes.height(drawScope.size())),
            0.0f,
            0,
            1.0f,
            null,
            3,
        )
    }
}
