/*
 * Composable that only delegates to ResultPage with the given view model.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

@Composable
internal fun ResultPageRestart(viewModel: OnBoardingViewModel) {
    ResultPage(viewModel)
}
