/*
 * Reports the listings visible in a layout as an INITIAL_SEARCH analytics event. diffVisibility is
 * given an empty set of collected ids, and the view model's pending campaigns are attached to the
 * event. Nothing is tracked when the diff finds no unique listings.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import app.resultpage.ResultPageContentData
import com.jallelin.resultpage.domain.ResultAction
import kotlin.collections.emptySet

internal class ResultPageInitialSearchTracker(
    private val thisApply: ResultPageContentData,
) : (LazyListLayoutInfo) -> Unit {

    override fun invoke(layoutInfo: LazyListLayoutInfo): Unit = with(thisApply.viewModelShared) {
        val campaigns = _pendingCampaigns

        rankingViewTracker.apply {
            diffVisibility(layoutInfo, emptySet()).takeIf { it.unique.isNotEmpty() }?.let {
                analyticsRepository.trackOnboardingPage(it, campaigns, ResultAction.INITIAL_SEARCH)
            }
        }
    }
}
