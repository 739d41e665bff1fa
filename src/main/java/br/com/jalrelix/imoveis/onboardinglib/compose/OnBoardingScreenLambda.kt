/*
 * A composable that forwards modifier, viewModel and uiNavigation to OnBoardingScreen, adding no
 * state or layout of its own.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress

/**
 * Reruns OnBoardingScreen with the same arguments.
 */
@Composable
internal fun OnBoardingScreenLambda(
    modifier: Modifier,
    viewModel: OnBoardingViewModel,
    uiNavigation: OnboardingProgress
) {
    // Arguments are positional, so they rely on OnBoardingScreen's parameter order.
    OnBoardingScreen(modifier, viewModel, uiNavigation)
}
