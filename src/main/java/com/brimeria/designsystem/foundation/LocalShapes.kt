package com.brimeria.designsystem.foundation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import border.BorderWidth

/** Shapes of the design system's components: the fully rounded corner and the border width. */
class DesignShapes(val rounded: RoundedShape = RoundedShape(), val border: BorderShape = BorderShape()) {
    /** A radius at least half the height of a component draws it as a pill. */
    class RoundedShape(val cornerRadius: Dp = 100.dp)

    class BorderShape(val width: Dp = BorderWidth.Thin)
}

val LocalShapes = staticCompositionLocalOf { DesignShapes() }
