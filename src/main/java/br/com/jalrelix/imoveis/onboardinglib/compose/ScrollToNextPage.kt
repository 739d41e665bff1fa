package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToNextPage(private val scope: CoroutineScope, private val pagerState: PagerState) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        // Launches in the captured scope; effectScope is ignored, and this returns without
        // waiting.
        scope.launch(block = PagerScrollEffect(pagerState))
    }
}
