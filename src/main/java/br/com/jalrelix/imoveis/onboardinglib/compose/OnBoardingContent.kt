package br.com.jalrelix.imoveis.onboardinglib.compose

import android.app.Activity

import androidx.compose.foundation.pager.q_2
import androidx.compose.material.v_2
import androidx.compose.material.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.o2_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.n_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.compose.i_2

import br.com.jalrelix.imoveis.onboarding.OnBoardingNavigation
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress
import br.com.jalrelix.imoveis.util.PrefsUtil

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

import onboardingstate.FinishedState
import app.listings.ProceedingState

class OnBoardingContent(
    private val contentTracker: e1_2,
    private val scope: i_2,
    private val onHelpersChanged: () -> Any?,
    pagerState: androidx.compose.foundation.pager.b_2,
    private val viewModel: OnBoardingViewModel,
    private val uiNavigation: OnboardingProgress,
    private val onBoardingPages: List<(Any?, Any?) -> Any?>,
    private val onBoardingState: n2_2,
    private val scopeInlined: CoroutineScope
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    private val pagerState: q_2 = pagerState

    public override fun invoke(p1: Any?, p2: Any?): Any {
        val composable: Composer = p1 as Composer
        // Keeps the low two bits of p2; e.g. 6 gives 2, the only value that allows the early
        // return when H() is true.
        val int: Int = (p2 as Number).toInt() and 3
        if (int == 2) {
            val composerImpl = composable as ComposerImpl
            if (composerImpl.H()) {
                composerImpl.W()
                return Unit
            }
        }
        contentTracker.value = Unit
        // Compared with scope.b at the end, so onHelpersChanged is passed to q_2.j only if scope.b
        // changed during this run.
        val helpersBefore: Int = scope.b
        scope.e()
        val state = onBoardingState.value
        var showNextButton = true
        if (state is ProceedingState) {
            val composerImpl = composable as ComposerImpl
            composerImpl.d0(1241493892)
            androidx.compose.runtime.q_2.g(composerImpl, pagerState, ScrollToNextPage(scopeInlined, pagerState))
            // Called on every run while the state stays ProceedingState, not once per page.
            viewModel.nextPageLoaded()
            composerImpl.u(false)
        } else if (state is FinishedState) {
            val composerImpl = composable as ComposerImpl
            composerImpl.d0(1241494349)
            val localContext: o2_2 = AndroidCompositionLocals_androidKt.b
            // Without an Activity context, no preference is written and no navigation happens.
            if (composerImpl.m(localContext) is Activity) {
                // Marks the first access as done and opens the main screen
                val activity = composerImpl.m(localContext) as Activity
                // Throws ClassCastException if uiNavigation is any other OnboardingProgress
                // implementation.
                val navigation = uiNavigation as OnBoardingNavigation
                PrefsUtil.gravar("incentiveFirstAccess", true)
                navigation.router.navigator.redirectToMain(activity, null)
            }
            composerImpl.u(false)
        } else {
            val composerImpl = composable as ComposerImpl
            composerImpl.d0(1241494536)
            composerImpl.u(false)
        }
        // With three pages, j() of 1 gives 2, so the button stays; j() of 2 gives 3, so it is
        // hidden.
        if (pagerState.j() + 1 >= onBoardingPages.size) {
            showNextButton = false
        }
        val refs = scope.d().a as i_2
        val pager = refs.c()
        val pagerIndicator = refs.c()
        val modifier = n_2.b
        val composerImpl = composable as ComposerImpl
        // Uses or, not ||, so both h calls always run.
        val changed: Boolean = composerImpl.h(showNextButton) or composerImpl.h(pagerIndicator)
        var pagerConstraints: Any? = composerImpl.R()
        // A new IndicatorConstraints is built only when an input changed or the stored value is
        // k_2.a.
        if (changed || pagerConstraints === k_2.a) {
            pagerConstraints = IndicatorConstraints(showNextButton, pagerIndicator)
            composerImpl.m0(pagerConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.pager.c_2.a(
            pagerState,
            i_2.b(modifier, pager, pagerConstraints as (Any?) -> Any),
            null,
            null,
            0,
            0.0f,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            androidx.compose.runtime.internal.b_2.b(composerImpl, 179016227, PagerItemContent(onBoardingPages)),
            composerImpl,
            100663296,
            3072,
            7932
        )
        composerImpl.d0(-320984375)
        // The indicator is only shown while more pages follow
        if (showNextButton) {
            PagerIndicator(
                androidx.compose.foundation.d_2.f(
                    i_2.b(modifier, pagerIndicator, IndicatorEndConstraints),
                    (composerImpl.m(w_2.a) as v_2).h(),
                    d0_2.a
                ),
                pagerState,
                composerImpl,
                0
            )
        }
        composerImpl.u(false)
        if (scope.b != helpersBefore) {
            androidx.compose.runtime.q_2.j(onHelpersChanged, composerImpl)
        }
        return Unit
    }
}
