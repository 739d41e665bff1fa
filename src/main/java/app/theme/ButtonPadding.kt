package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/** Kotlin form of ButtonPadding.java (in the tree, out of the build). */
object ButtonPadding {
    /**
     * Sizes rise in order: 4, 8, 12.
     */
    val padding = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(8.dp), RoundedCornerShape(12.dp))
}
