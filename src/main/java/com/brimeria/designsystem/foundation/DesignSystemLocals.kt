/*
 * Gives the design system's composition locals extra names and adds two locals of its own. The
 * top-level getters and the @JvmField fields of DesignSystemLocals return the same locals, so
 * providing or reading through any name reaches the same value. Only radius and LocalShapeTokens
 * are new locals, created here with default values.
 */
package com.brimeria.designsystem.foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import border.Border
import border.BorderWidth
import app.theme2.DarkColorSchemeProvider
import app.theme2.LightColorSchemeProvider
import com.brimeria.designsystem.foundation.typography.TypographySet

/*
 * The names below are the ones callers use for the locals of DesignSystem.kt. Each is the same
 * CompositionLocal as its original, so FoundationDesignSystemTheme provides them all.
 */
val LocalIsDarkTheme: ProvidableCompositionLocal<Boolean> get() = LocalDarkTheme
val LocalIsDark: ProvidableCompositionLocal<Boolean> get() = LocalDarkTheme
/**
 * Light and dark schemes each have two names here, and a CompositionLocalProvider that sets either
 * name changes what the other one reads.
 */
val LocalLightColors: ProvidableCompositionLocal<LightColorSchemeProvider> get() = LocalLightColorsScheme
val LocalDarkColors: ProvidableCompositionLocal<DarkColorSchemeProvider> get() = LocalDarkColorsScheme
val LocalLightColorScheme: ProvidableCompositionLocal<LightColorSchemeProvider> get() = LocalLightColorsScheme
val LocalDarkColorScheme: ProvidableCompositionLocal<DarkColorSchemeProvider> get() = LocalDarkColorsScheme
val LocalTypography: ProvidableCompositionLocal<TypographySet> get() = LocalTypographySet

/**
 * The design system's locals gathered in one holder, for Kotlin and Java callers
 * (DesignSystemLocals.LocalSpacing).
 */
object DesignSystemLocals {
    /**
     * Inside this object a bare LocalSpacing means this field, so the right side is fully
     * qualified to reach the top-level local. The aliases below read this field, which is already
     * set because fields initialize in declaration order.
     */
    @JvmField val LocalSpacing = com.brimeria.designsystem.foundation.LocalSpacing
    @JvmField val spacing = LocalSpacing
    @JvmField val localSpacing = LocalSpacing
    @JvmField val spacingLocal = LocalSpacing

    @JvmField val LocalLightColors = LocalLightColorsScheme
    @JvmField val LocalLightColorScheme = LocalLightColorsScheme
    @JvmField val localLightColorsScheme = LocalLightColorsScheme
    @JvmField val lightColorScheme = LocalLightColorsScheme
    @JvmField val lightColors = LocalLightColorsScheme
    @JvmField val light = LocalLightColorsScheme

    @JvmField val LocalDarkColors = LocalDarkColorsScheme
    @JvmField val LocalDarkColorScheme = LocalDarkColorsScheme
    @JvmField val localDarkColorsScheme = LocalDarkColorsScheme
    @JvmField val darkColorScheme = LocalDarkColorsScheme
    @JvmField val darkColors = LocalDarkColorsScheme
    @JvmField val dark = LocalDarkColorsScheme

    @JvmField val LocalIsDarkTheme = com.brimeria.designsystem.foundation.LocalDarkTheme
    /**
     * Here LocalDarkTheme would name this very field, so it copies LocalIsDarkTheme from the line
     * above.
     */
    @JvmField val LocalDarkTheme = LocalIsDarkTheme
    @JvmField val localDarkTheme = LocalIsDarkTheme
    @JvmField val isDarkTheme = LocalIsDarkTheme
    @JvmField val isDark = LocalIsDarkTheme
    @JvmField val LocalIsDark = LocalIsDarkTheme
    @JvmField val LocalIsDarkMode = LocalIsDarkTheme

    /**
     * The object has no field named LocalTypographySet, so this name resolves to the top-level
     * local.
     */
    @JvmField val LocalTypography = LocalTypographySet
    @JvmField val typography = LocalTypographySet
    @JvmField val localTypography = LocalTypographySet
    @JvmField val localTypographySet = LocalTypographySet
    @JvmField val typographyLocal = LocalTypographySet

    @JvmField val LocalIcons = com.brimeria.designsystem.foundation.LocalIcons
    @JvmField val icons = LocalIcons
    @JvmField val localIcons = LocalIcons

    @JvmField val LocalOpacity = com.brimeria.designsystem.foundation.LocalOpacity
    @JvmField val opacity = LocalOpacity
    /**
     * LocalBorder is likewise the top-level local, and border is its only name here.
     */
    @JvmField val border = LocalBorder

    /** The dark scheme is the alternative palette; the light one the default. */
    @JvmField val useAlternativeColors = LocalIsDarkTheme
    @JvmField val alternativeColors = LocalDarkColorsScheme
    @JvmField val defaultColors = LocalLightColorsScheme
    /**
     * These are the same locals again: useAlternativeTheme is the dark flag, alternativeTheme is
     * the dark scheme and defaultTheme is the light scheme.
     */
    @JvmField val useAlternativeTheme = LocalIsDarkTheme
    @JvmField val alternativeTheme = LocalDarkColorsScheme
    @JvmField val defaultTheme = LocalLightColorsScheme

    /** Corner radii of cards and surfaces; pill rounds a component's ends fully. */
    @JvmField val radius = staticCompositionLocalOf { Radii() }

    /**
     * This is a new static local: without a provider, readers get a ShapeTokenValues built from
     * its defaults, and changing a provided value recomposes all of the provided content.
     */
    @JvmField val LocalShapeTokens = staticCompositionLocalOf { ShapeTokenValues() }
}

/** Border widths and corner radii (in dp) of the design system's shapes. */
class ShapeTokenValues(val borderWidth: BorderWidths = BorderWidths(), val cornerRadius: CornerRadii = CornerRadii()) {
    class BorderWidths(val thin: Dp = BorderWidth.Thin)
    /**
     * small keeps only the number of Border.radius, with no dp unit attached.
     */
    class CornerRadii(val small: Float = Border.radius.value)
}
