package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress

import kotlin.jvm.internal.Lambda

internal class OnBoardingScreenLambda(
    private val modifier: Modifier,
    private val viewModel: OnBoardingViewModel,
    private val uiNavigation: OnboardingProgress,
    private val changed: Int,
    private val default: Int
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    public override fun invoke(p1: Any?, p2: Any?): Any {
        val composable: Composer = p1 as Composer
        (p2 as Number).toInt()
        OnBoardingScreen(
            modifier,
            viewModel,
            uiNavigation,
            composable,
            androidx.compose.runtime.q_2.k0(changed or 1),
            default
        )
        return Unit
    }
}
