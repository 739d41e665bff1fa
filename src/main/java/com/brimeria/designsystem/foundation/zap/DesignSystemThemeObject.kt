package com.brimeria.designsystem.foundation.zap

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Tokens of the app's design system theme read outside its locals: the gray scale and the icon
 * sizes.
 */
object DesignSystemTheme {
    val colors: Colors = Colors()

    /** Size of a large icon. */
    fun iconLarge(): Dp = 24.dp

    class Colors {
        val grays: Grays = Grays()
    }

    class Grays {
        val base600: Color = Color(0xFF666666)
    }
}
