/*
 * Holds the triangle's colors and border width and, when invoked as composable content, renders
 * BottomTriangle with them.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DefaultPinTriangleContent(
    private val backgroundColor: Long,
    private val borderColor: Long,
    private val borderWidth: Float
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit>{
    override fun invoke(p1: Composer, p2: Int) {
        BottomTriangle(
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            borderWidth = borderWidth
        )
    }
}
