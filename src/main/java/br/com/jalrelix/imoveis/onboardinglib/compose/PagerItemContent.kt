package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * The pager's page content: page pageIndex of onBoardingPages. An index outside onBoardingPages
 * throws IndexOutOfBoundsException.
 */
internal fun PagerItemContent(onBoardingPages: List<@Composable () -> Unit>): @Composable PagerScope.(Int) -> Unit =
    { pageIndex -> onBoardingPages[pageIndex]() }
