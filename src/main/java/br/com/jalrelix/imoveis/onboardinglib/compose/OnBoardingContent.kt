package br.com.jalrelix.imoveis.onboardinglib.compose

import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.jalrelix.imoveis.onboarding.OnBoardingCoordinator
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress
import br.com.jalrelix.imoveis.util.PrefsUtil

import kotlinx.coroutines.CoroutineScope

import app.listings.ProceedingState
import app.listings.Unknown

/**
 * The onboarding screen's layout content: moves on after an answer, leaves for the main screen
 * once onboarding ends, and shows the pager with its indicator while more pages follow.
 */
@Composable
fun ConstraintLayoutScope.OnBoardingScreenContent(
    pagerState: PagerState,
    onboardingPages: List<@Composable () -> Unit>,
    onBoardingState: State<Any>,
    viewModel: OnBoardingViewModel,
    uiNavigation: OnboardingProgress,
    coroutineScope: CoroutineScope
) {
    val state = onBoardingState.value
    if (state is ProceedingState) {
        LaunchedEffect(pagerState, ScrollToNextPage(coroutineScope, pagerState))
        // Called on every run while the state stays ProceedingState, not once per page.
        viewModel.nextPageLoaded()
    } else if (state is Unknown) {
        val context = LocalContext.current
        // Without an Activity context, no preference is written and no navigation happens.
        if (context is Activity) {
            // Marks the first access as done and opens the main screen
            // Throws ClassCastException if uiNavigation is any other OnboardingProgress
            // implementation.
            val navigation = uiNavigation as OnBoardingCoordinator
            PrefsUtil.gravar("incentiveFirstAccess", true)
            navigation.onBoardingNavigation.appNavigation.redirectToMain(context, null)
        }
    }
    // With three pages, current page 1 gives 2, so the indicator stays; page 2 gives 3, so it is
    // hidden.
    val showNextButton = pagerState.currentPage + 1 < onboardingPages.size
    val (pager, pagerIndicator) = createRefs()
    // A new IndicatorConstraints is built only when an input changed.
    val pagerConstraints = remember(showNextButton, pagerIndicator) { IndicatorConstraints(showNextButton, pagerIndicator) }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.constrainAs(pager, pagerConstraints),
        pageContent = PagerItemContent(onboardingPages)
    )
    // The indicator is only shown while more pages follow
    if (showNextButton) {
        PagerIndicatorSkip(
            Modifier
                .constrainAs(pagerIndicator, IndicatorEndConstraints)
                .background(MaterialTheme.colors.background, RectangleShape),
            pagerState
        )
    }
}
