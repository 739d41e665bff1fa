package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composable

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress

/** The pager's suggestion page. */
internal fun SuggestionPageItem(
    viewModel: OnBoardingViewModel,
    uiNavigation: OnboardingProgress
): @Composable () -> Unit = { SuggestionPage(viewModel, uiNavigation) }
