package com.brimeria.designsystem.foundation.shadow

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * Create a composable modifier to render [Shadow] into view background.
 * A positive [shapeRadius] (in dp) rounds the shadow's corners; otherwise a plain rectangle is drawn.
 */
fun Modifier.shadow(
    shadow: Shadow,
    shapeRadius: Float,
) = composed {
    // Zero blur or a transparent color draws nothing visible, so the modifier is returned
    // unchanged and no paint or filter is allocated.
    if (shadow.blurRadius == 0F || shadow.color == Color.Transparent) {
        return@composed this
    }

    val paint = remember { Paint() }
    val maskFilter = remember(shadow.blurRadius) { BlurMaskFilter(shadow.blurRadius, BlurMaskFilter.Blur.NORMAL) }

    val actualDrawBehind =
        remember(
            paint,
            maskFilter,
            shadow,
            shapeRadius,
        ) {
            // The rectangle is the layout size shifted by the shadow offset and drawn behind the
            // content.
            fun DrawScope.() {
                val canvas = drawContext.canvas
                paint.asFrameworkPaint().run {
                    this.maskFilter = maskFilter
                    color = shadow.color.toArgb()
                }
                val x = shadow.offset.x
                val y = shadow.offset.y
                if (shapeRadius > 0F) {
                    // The radius is in dp and converted for the current density, e.g. 8 dp at
                    // density 2 gives 16 px. The offset is used as pixels as given.
                    val heightPx = shapeRadius.dp.toPx()
                    canvas.drawRoundRect(left = x, top = y, right = size.width + x, bottom = size.height + y, radiusX = heightPx, radiusY = heightPx, paint = paint)
                } else {
                    canvas.drawRect(left = x, top = y, right = size.width + x, bottom = size.height + y, paint = paint)
                }
            }
        }

    drawBehind(actualDrawBehind)
}

/**
 * Builds a [Shadow] from the packed color and offset values that Shadow.java holds as longs
 * (offset x in the high 32 bits, y in the low 32 bits).
 */
fun shadowOf(color: Long, offset: Long, blurRadius: Float): Shadow =
    Shadow(
        Color(color.toULong()),
        androidx.compose.ui.geometry.Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())),
        blurRadius,
    )
