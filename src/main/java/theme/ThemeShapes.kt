package theme

import androidx.compose.ui.unit.Dp
import border.Border
import border.BorderWidth

/** Corner radii of the theme's surfaces. */
class ThemeRadius(val card: Dp = Border.radius, val medium: Dp = Border.radius)

/** Outline widths of the theme. */
class ThemeBorderWidths(val thin: Dp = BorderWidth.Thin)

/** Outlines of the theme. */
class ThemeBorders(val width: ThemeBorderWidths = ThemeBorderWidths(), val radius: ThemeRadius = ThemeRadius())

val radius = ThemeRadius()

fun radius(): ThemeRadius = radius

val borders = ThemeBorders()

fun borders(): ThemeBorders = borders
