package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.pager.q_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Lambda

internal class PagerScrollEffect(private val pagerState: q_2) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    public override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The target is one past the page current when the coroutine starts, not when the effect
        // was scheduled.
        val nextPage = pagerState.j() + 1
        val offset = pagerState.c.c.k()
        // Animates the pager to the next page on the launching coroutine
        if (q_2.g(pagerState, nextPage, offset, continuation as Continuation<*>, 4) === COROUTINE_SUSPENDED) {
            // Unit is returned only when the scroll call did not suspend.
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
