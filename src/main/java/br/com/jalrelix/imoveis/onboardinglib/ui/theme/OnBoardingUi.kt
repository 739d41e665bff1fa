/*
 * Themes the onboarding screens. OnBoardingTheme paints the status and navigation bars white, asks
 * for dark bar icons, and then wraps its content in a MaterialTheme built from the onboarding
 * colors, typography and shapes. The three text composables read their colors from
 * MaterialTheme.colors, so they only get onboarding colors when called inside OnBoardingTheme.
 */
package br.com.jalrelix.imoveis.onboardinglib.ui.theme

import android.os.Build
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.compositeOver
import dimens.SpacingTokens
import view.WindowHolder

@Composable
fun OnBoardingTheme(
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    // remember(view) keeps one WindowHolder per view and builds a new one only when the view
    // changes.
    val windowHolder = remember(view) { WindowHolder(view) }
    val color = Color.White
    // White has a luminance of 1.0, which is above 0.5, so useDarkIcons is always true here.
    val useDarkIcons = color.luminance() > 0.5F
    // Lays 30% black over the given color to darken it, so light icons stay readable on it.
    val transformColorForLightContent: (Color) -> Color = { Color.Black.copy(alpha = 0.3f).compositeOver(it) }
    val windowInsetsController = windowHolder.insetsController
    val window = windowHolder.window

    // The flag is read back below. If the controller did not keep it, the bar gets the darkened
    // color.
    windowInsetsController.isAppearanceLightStatusBars = useDarkIcons
    val controllerImpl = windowInsetsController
    window?.let {
        // Dark icons that could not be applied get a scrimmed bar color instead
        it.statusBarColor = if (useDarkIcons && !controllerImpl.isAppearanceLightStatusBars) {
            transformColorForLightContent(color).toArgb()
        } else {
            color.toArgb()
        }
    }

    controllerImpl.isAppearanceLightNavigationBars = useDarkIcons

    window?.let {
        // isNavigationBarContrastEnforced exists only from API 29 (Q), so older devices skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            it.isNavigationBarContrastEnforced = true
        }

        // Applies the same read-back fallback to the navigation bar.
        val supportedBg = if (useDarkIcons && !controllerImpl.isAppearanceLightNavigationBars) {
            transformColorForLightContent(color).toArgb()
        } else {
            color.toArgb()
        }
        it.navigationBarColor = supportedBg
    }

    MaterialTheme(
        colors = OnboardingColors.colors,
        typography = OnboardingTypography.typography,
        shapes = OnboardingShapes.shapes,
        content = content
    )
}

@Composable
fun OnBoardingTitleText(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSecondary,
        fontSize = SpacingTokens.titleFontSize,
        fontWeight = FontWeight.Medium
    )
}

@Composable
fun OnBoardingSubtitleText(modifier: Modifier = Modifier, text: String) {
    // No fontWeight is passed, so Text's default weight applies.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface,
        fontSize = SpacingTokens.subtitleFontSize,
    )
}

@Composable
fun OnBoardingDescriptionText(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSecondary,
        fontSize = SpacingTokens.descriptionFontSize,
        fontWeight = FontWeight.Normal
    )
}
