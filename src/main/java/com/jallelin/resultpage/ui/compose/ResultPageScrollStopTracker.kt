/*
 * Handles a settled scroll. It diffs the layout against the impressionIds collected since the last
 * stop and tracks a SCROLL event when any listing is unique or skipped. It then clears those ids
 * so the next stop starts empty, and finally calls onListScrollStop.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import app.resultpage.ResultPageContentData
import com.jallelin.resultpage.domain.ResultAction

internal class ResultPageScrollStopTracker(
    private val thisApply: ResultPageContentData,
    private val onListScrollStop: () -> Unit,
) : (LazyListLayoutInfo) -> Unit {

    override fun invoke(layoutInfo: LazyListLayoutInfo): Unit = with(thisApply.viewModelShared) {
        val campaigns = _pendingCampaigns

        rankingViewTracker.apply {
            diffVisibility(layoutInfo, impressionIds)
                .takeIf { it.unique.isNotEmpty() || it.skipped.isNotEmpty() }?.let {
                    analyticsRepository.trackOnboardingPage(it, campaigns, ResultAction.SCROLL)
                }
            // The ids are cleared, and onListScrollStop called, whether or not an event was
            // tracked.
            impressionIds.clear()

            onListScrollStop()
        }
    }
}
