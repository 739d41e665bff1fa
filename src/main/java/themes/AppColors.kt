/*
 * Builds the Material colour sets for the filter and result-page modules from the app palette,
 * passing each palette entry as a ULong to the Color constructor.
 */
package themes

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import app.theme.AppColors as Palette

/** The colour sets ZapApplication hands to the filter and result-page modules: the app palette. */
object AppColors {
    /**
     * Both sets call paletteColors once when the object is first used, giving two equal but
     * separate objects.
     */
    val filterColors: Colors = paletteColors()
    val resultPageColors: Colors = paletteColors()

    /**
     * Colours not listed here, such as secondaryVariant and onError, keep the lightColors
     * defaults.
     */
    private fun paletteColors(): Colors = lightColors(
        primary = Color(Palette.primary.toULong()),
        primaryVariant = Color(Palette.primaryVariant.toULong()),
        secondary = Color(Palette.secondary.toULong()),
        background = Color(Palette.background.toULong()),
        surface = Color(Palette.surface.toULong()),
        error = Color(Palette.error.toULong()),
        onPrimary = Color(Palette.onPrimary.toULong()),
        onSecondary = Color(Palette.onSecondary.toULong()),
        onBackground = Color(Palette.onBackground.toULong()),
        onSurface = Color(Palette.onSurface.toULong()),
    )
}
