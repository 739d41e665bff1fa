package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A corner shape of the design tokens, drawn as [shape]. */
class CornerShape(private val shape: Shape) : Shape by shape

/** Builds the corner shapes of the design tokens. */
object CornerShapes {
    /** Fully rounded ends. */
    @JvmField
    val circle = CornerShape(CircleShape)

    /** Four corners rounded by [radius] dp. */
    @JvmStatic
    fun rounded(radius: Float): CornerShape = CornerShape(RoundedCornerShape(radius.dp))
}
