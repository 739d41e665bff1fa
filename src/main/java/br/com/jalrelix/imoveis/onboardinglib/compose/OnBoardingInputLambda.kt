/*
 * Adapts a two-argument callback to the view model. Each call passes its filter key and untyped
 * value unchanged to setValue.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey

class OnBoardingInputLambda(
    private val viewModel: OnBoardingViewModel
) : Function2<@kotlin.jvm.JvmSuppressWildcards FilterParamsKey, @kotlin.jvm.JvmSuppressWildcards Any, Unit> {

    override fun invoke(key: FilterParamsKey, value: Any) {
        viewModel.setValue(key, value)
    }
}
