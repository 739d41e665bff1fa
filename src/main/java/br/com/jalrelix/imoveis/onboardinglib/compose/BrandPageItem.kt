package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

import kotlin.jvm.internal.Lambda

internal class BrandPageItem(private val viewModel: OnBoardingViewModel) : Lambda<Any>(2), (Any?, Any?) -> Any {
    public override fun invoke(p1: Any?, p2: Any?): Any {
        val composable: Composer = p1 as Composer
        // 11 is binary 1011; the result is 2 only when bit 1 is set and bits 0 and 3 are clear,
        // e.g. 2 or 6.
        if ((p2 as Number).toInt() and 11 == 2 && (composable as ComposerImpl).H()) {
            (composable as ComposerImpl).W()
        } else {
            BrandPage(viewModel, composable, 8)
        }
        return Unit
    }
}
