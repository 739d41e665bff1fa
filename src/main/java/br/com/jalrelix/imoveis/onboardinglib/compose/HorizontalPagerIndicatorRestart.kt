/*
 * Private composable that forwards its modifier and pager state unchanged to
 * HorizontalPagerIndicator, in the same positional order.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun HorizontalPagerIndicatorRestart(
    modifier: Modifier,
    pagerState: PagerState
) {
    HorizontalPagerIndicator(modifier, pagerState)
}
