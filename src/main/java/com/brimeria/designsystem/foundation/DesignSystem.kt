/*
 * Builds the design system's tokens from the given palettes and font families and provides them to
 * a content tree wrapped in MaterialTheme. The shadow, typography, color scheme and icon locals
 * throw if read outside FoundationDesignSystemTheme. The opacity, spacing, border and dark-mode
 * locals fall back to defaults instead.
 */
package com.brimeria.designsystem.foundation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import border.Border
import app.theme2.DarkColorSchemeProvider
import app.theme2.LightColorSchemeProvider
import com.brimeria.designsystem.foundation.shadow.Shadow
import com.brimeria.designsystem.foundation.typography.TypographySet
import icons.Theme
import opacity.Opacity
import palette.ColorPalette
import spacing.Spacing

/**
 * Defaults to a fresh Opacity, so reading it outside the theme still succeeds.
 */
val LocalOpacity = staticCompositionLocalOf { Opacity() }

/**
 * Reading this without a provider calls error, which throws IllegalStateException with
 * Shadow.NotProvidedError.
 */
val LocalLightShadow = staticCompositionLocalOf<Shadow> {
    error(Shadow.NotProvidedError)
}

val LocalDarkShadow = staticCompositionLocalOf<Shadow> {
    error(Shadow.NotProvidedError)
}

val LocalTypographySet = staticCompositionLocalOf<TypographySet> {
    error(TypographySet.notProvided)
}

val LocalLightColorsScheme = staticCompositionLocalOf<LightColorSchemeProvider> {
    error(LightColorSchemeProvider.missingSchemeError)
}

val LocalDarkColorsScheme = staticCompositionLocalOf<DarkColorSchemeProvider> {
    error(DarkColorSchemeProvider.missingSchemeError)
}

val LocalSpacing = staticCompositionLocalOf { Spacing() }

val LocalBorder = staticCompositionLocalOf { Border }

/**
 * False outside the theme, so readers with no provider assume light mode.
 */
val LocalDarkTheme = staticCompositionLocalOf { false }

val LocalIcons = staticCompositionLocalOf<Theme> {
    error(Theme.NotProvidedError)
}

@Composable
fun FoundationDesignSystemTheme(
    darkTheme: Boolean,
    primaryLightColorPalette: ColorPalette,
    primaryDarkColorPalette: ColorPalette,
    secondaryLightColorPalette: ColorPalette,
    secondaryDarkColorPalette: ColorPalette,
    primaryFontFamily: FontFamily,
    secondaryFontFamily: FontFamily,
    content: @Composable () -> Unit
) {
    // These are rebuilt on each recomposition. The locals are static, so a changed value
    // invalidates the whole content lambda, not just its readers.
    val lightColorsScheme = LightColorSchemeProvider(primaryLightColorPalette, secondaryLightColorPalette)
    val darkColorsScheme = DarkColorSchemeProvider(primaryDarkColorPalette, secondaryDarkColorPalette)
    val spacing = Spacing()
    val typographySet = TypographySet(primaryFontFamily, secondaryFontFamily)
    val opacity = Opacity()
    val icons = Theme()

    CompositionLocalProvider(
        LocalLightColorsScheme provides lightColorsScheme,
        LocalDarkColorsScheme provides darkColorsScheme,
        LocalSpacing provides spacing,
        LocalBorder provides Border,
        LocalTypographySet provides typographySet,
        LocalDarkTheme provides darkTheme,
        LocalLightShadow provides Shadow.DefaultShadow,
        LocalDarkShadow provides Shadow.NoShadow,
        LocalOpacity provides opacity,
        LocalIcons provides icons,
    ) {
        // MaterialTheme gets no arguments, so its own defaults apply, and the tokens above reach
        // content only through the locals.
        MaterialTheme {
            content()
        }
    }
}
