package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composable

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

/** The pager's brand page. */
internal fun BrandPageItem(viewModel: OnBoardingViewModel): @Composable () -> Unit = { BrandPage(viewModel) }
