package com.jalderex.rentalsscheduler.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes

/**
 * Kotlin form of ThemeShapes.java (which stays in the tree, out of the build): corners of 4, 8 and
 * 10 percent, small to large.
 */
object ThemeShapes {
    val shapes = Shapes(small = RoundedCornerShape(4), medium = RoundedCornerShape(8), large = RoundedCornerShape(10))
}
