/*
 * On each layout, asks ListingVisibilityTracker.selectMostVisible for the most visible listings,
 * using the shared rankingViewTracker, and adds them to impressionIds, which gather across calls
 * until ResultPageScrollStopTracker clears them.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import app.resultpage.ListingVisibilityTracker
import app.resultpage.ResultPageContentData

internal class ResultPageImpressionCollector(
    private val thisApply: ResultPageContentData,
) : (LazyListLayoutInfo) -> Unit {

    override fun invoke(layoutInfo: LazyListLayoutInfo): Unit = with(thisApply.viewModelShared) {
        rankingViewTracker.apply {
            ListingVisibilityTracker.selectMostVisible(rankingViewTracker, layoutInfo)
                .also(impressionIds::addAll)
        }
    }
}
