package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

import kotlin.jvm.internal.Lambda

internal class ResultPageItem(private val viewModel: OnBoardingViewModel) : Lambda<Any>(2), (Any?, Any?) -> Any {
    public override fun invoke(p1: Any?, p2: Any?): Any {
        val composable: Composer = p1 as Composer
        val int: Int = (p2 as Number).toInt()
        // Same mask as the other page items: 11 keeps bits 0, 1 and 3, and only a result of 2
        // reaches W().
        if (int and 11 == 2 && (composable as ComposerImpl).H()) {
            (composable as ComposerImpl).W()
        } else {
            ResultPage(viewModel, composable, 8)
        }
        return Unit
    }
}
