/*
 * Private composable that hands its modifier and pager state directly to PagerIndicatorSkip,
 * adding no behaviour of its own.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun PagerIndicatorSkipRestart(modifier: Modifier, pagerState: PagerState) {
    PagerIndicatorSkip(modifier, pagerState)
}
