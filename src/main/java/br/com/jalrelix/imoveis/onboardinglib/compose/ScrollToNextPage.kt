package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.pager.q_2

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.c0

internal class ScrollToNextPage(private val scope: CoroutineScope, private val pagerState: q_2) :
    Lambda<Any>(2), (Any?, Any?) -> Any {

    public override fun invoke(effectScope: Any?, continuation: Any?): Any {
        // Launches in the captured scope; effectScope and continuation are ignored, and this
        // returns without waiting.
        c0.x(scope, null, null, PagerScrollEffect(pagerState), 3)
        return Unit
    }
}
