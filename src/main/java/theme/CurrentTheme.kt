package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Brand colours of the scheme in effect, under the names the zap button variants read. */
class ThemePalette(
    val primary: Color,
    val secondary: Color,
    val brand: Color,
    val accent: Color,
    val border: Color,
    val background: Color,
)

/** The design system theme in effect. */
class CurrentTheme(val palette: ThemePalette)

/** Reads the light or dark colour scheme of the enclosing design system theme. */
@Composable
fun currentTheme(): CurrentTheme {
    val scheme = colors
    return CurrentTheme(
        ThemePalette(
            primary = scheme.primary.main,
            secondary = scheme.secondary.main,
            brand = scheme.brand.background,
            accent = scheme.brand.accent,
            border = scheme.neutral.border,
            background = scheme.neutral.background,
        )
    )
}
