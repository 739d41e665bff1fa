package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.pager.n_2
import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal class PagerItemContent(private val onBoardingPages: List<(Any?, Any?) -> Any?>) : Lambda<Any>(4),
    (Any?, Any?, Any?, Any?) -> Any {
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val horizontalPager: n_2 = p1 as n_2
        val pageIndex: Int = (p2 as Number).toInt()
        val composable: Composer = p3 as Composer
        (p4 as Number).toInt()
        // An index outside onBoardingPages throws IndexOutOfBoundsException; every page gets 0 as
        // its changed mask.
        onBoardingPages[pageIndex].invoke(composable, 0)
        return Unit
    }
}
