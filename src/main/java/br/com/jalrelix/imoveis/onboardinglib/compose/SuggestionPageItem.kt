package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress

import kotlin.jvm.internal.Lambda

internal class SuggestionPageItem(
    private val viewModel: OnBoardingViewModel,
    private val uiNavigation: OnboardingProgress,
    private val dirty: Int
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    public override fun invoke(p1: Any?, p2: Any?): Any {
        val composable: Composer = p1 as Composer
        if ((p2 as Number).toInt() and 11 == 2 && (composable as ComposerImpl).H()) {
            (composable as ComposerImpl).W()
        } else {
            // dirty shr 3 and 112 moves bits 7 to 9 down to bits 4 to 6; e.g. dirty 896 gives 112,
            // then or 8 gives 120.
            SuggestionPage(viewModel, uiNavigation, composable, dirty shr 3 and 112 or 8)
        }
        return Unit
    }
}
