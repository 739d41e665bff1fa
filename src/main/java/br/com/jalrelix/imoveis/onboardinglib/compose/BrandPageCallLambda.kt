package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

/**
 * Reruns BrandPage with the same view model.
 */
@Composable
internal fun BrandPageCallLambda(viewModel: OnBoardingViewModel) {
    BrandPage(viewModel)
}
