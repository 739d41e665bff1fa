/*
 * Draws a downward-pointing triangle that spans the canvas width, filling it first and then
 * stroking its outline, for use as a Canvas draw block.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DefaultPinTriangleCanvas(p1: Long, p2: Long, p3: Float) : Lambda<Unit>(1),
    Function1<DrawScope, Unit> {
    private val backgroundColor = p1

    private val borderColor = p2

    private val borderWidth = p3
    override fun invoke(drawScope: DrawScope) {
        val path = Path()
        // The points run top-left, bottom-center, top-right. On a 20x10 px canvas they are (0,0),
        // (10,10) and (20,0), so the apex points down.
        path.moveTo(0f, 0f)
        path.lineTo(drawScope.size.width / 2, drawScope.size.height)
        // The path is not closed, so the stroke draws only the two slanted sides, while the fill
        // still covers the whole triangle.
        path.lineTo(drawScope.size.width, 0f)
        // Draw the filled triangle
        drawScope.drawPath(path, Color(backgroundColor.toULong()))
        // Draw the border
        drawScope.drawPath(
            path,
            Color(borderColor.toULong()),
            style = Stroke(width = with(drawScope) { Dp(borderWidth).toPx() })
        )
    }
}
