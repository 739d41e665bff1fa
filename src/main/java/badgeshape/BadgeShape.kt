package badgeshape

import androidx.compose.runtime.Composable
import shape.model.RoundedShape

/** Receiver of the blocks that adjust a shape's defaults. */
object BadgeShapeScope

/** Gives a badge its corner shape. */
interface BadgeShapeProvider {
    @Composable
    fun provide(): RoundedShape
}
