/*
 * A zero-argument callback that forwards each call to the view model's skipClick.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

class SkipClickLambda(
    private val viewModel: OnBoardingViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.skipClick()
    }
}
