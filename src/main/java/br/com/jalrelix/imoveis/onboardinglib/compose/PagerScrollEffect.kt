package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class PagerScrollEffect(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The target is one past the page current when the coroutine starts, not when the effect
        // was scheduled.
        val nextPage = pagerState.currentPage + 1
        val offset = pagerState.currentPageOffsetFraction
        // Animates the pager to the next page on the launching coroutine
        pagerState.animateScrollToPage(nextPage, offset)
    }
}
