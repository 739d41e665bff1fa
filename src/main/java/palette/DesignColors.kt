package palette

/**
 * The palettes of the app's design system theme. ColorPalette's variants come in mirrored pairs;
 * the variant whose surface is light serves the light theme, its mirror the dark theme.
 */
object DesignColors {
    val primaryLight = ColorPalette(1)
    val primaryDark = ColorPalette(0)
    val secondaryLight = ColorPalette(3)
    val secondaryDark = ColorPalette(2)
}

/** Elevation set of the app's design system theme; the foundation theme draws shadows itself. */
object DesignElevation
