/*
 * Builds the Compose theme from a light Material color set, a composition local holding two extra
 * text styles, and a wrapper that supplies both. FilterTheme first provides a freshly built
 * ExtendedTypography through LocalExtendedTypography, then wraps the content in MaterialTheme.
 * Content can then read the extra styles from LocalExtendedTypography.current and the standard
 * ones from MaterialTheme. Outside FilterTheme, the local falls back to default text styles.
 */
package com.jalderex.filter.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resources2.Font as FontRes

val FilterColors = lightColors(
    primary = AppColors.onPrimary,
    primaryVariant = AppColors.divider,
    secondary = AppColors.error,
    background = AppColors.highlight,
    onBackground = AppColors.success
)

/**
 * As a static local, a change in the provided value recomposes the whole subtree under the
 * provider, not just the readers; this default applies when no provider is above.
 */
val LocalExtendedTypography = staticCompositionLocalOf {
    ExtendedTypography(
        boldSubtitle = TextStyle.Default,
        brandSubtitle = TextStyle.Default
    )
}

@Composable
fun FilterTheme(
    colors: Colors = FilterColors,
    content: @Composable () -> Unit
) {
    // A new ExtendedTypography is created on each recomposition of FilterTheme, and both styles
    // load the same Roboto regular font resource.
    CompositionLocalProvider(
        LocalExtendedTypography provides ExtendedTypography(
            boldSubtitle = TextStyle(
                color = AppColors.surface,
                fontSize = AppTextSizes.textSizeMedium,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontRes.roboto_regular))
            ),
            brandSubtitle = TextStyle(
                color = AppColors.primary,
                fontSize = AppTextSizes.textSizeSmall,
                fontWeight = FontWeight.Light,
                fontFamily = FontFamily(Font(FontRes.roboto_regular))
            )
        )
    ) {
        // Callers may override the colors, but the typography always comes from AppTypography.
        MaterialTheme(
            colors = colors,
            typography = AppTypography.typography,
            content = content
        )
    }
}
