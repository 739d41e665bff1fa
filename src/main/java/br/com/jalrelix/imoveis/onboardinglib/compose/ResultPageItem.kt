package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composable

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

/** The pager's result page, built like the other page items. */
internal fun ResultPageItem(viewModel: OnBoardingViewModel): @Composable () -> Unit = { ResultPage(viewModel) }
