package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed heights of the zap view components. */
class ThemeDimensions(val chipHeight: Dp = 32.dp)

private val dimensions = ThemeDimensions()

/** The component dimensions in effect. */
fun themeDimensions(): ThemeDimensions = dimensions
