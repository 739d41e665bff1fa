package com.jallelin.resultpage.ui.compose

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common2.CommonUtils
import app.resultpage.MainListData
import com.jallelin.resultpage.domain.ListingCardType
import com.jallelin.resultpage.domain.ResultInfo

@Composable
private fun LazyItemScope.FixedTopCardItem(
    resultInfo: ResultInfo?,
    thisApply: MainListData,
    rpResultLauncher: ActivityResultLauncher<Intent>?
) {
    // Analytics always use position 0 and the highlights count, not the fixed listings count. A
    // null resultInfo gives null analytics.
    val analyticsData = resultInfo?.let {
        CommonUtils.buildAnalyticsData(
            resultInfo = it,
            position = 0,
            resultListingsSize = thisApply.resultListings.highlights.size
        )
    }
    // The first fixed listing, placed at position 0
    val fixedListings = thisApply.resultListings.fixedListings.firstOrNull()
        ?.let { mapOf(0 to it) }
        ?: emptyMap()

    thisApply.run {
        // Nothing renders when resourceProvider is null. The full fixedListings list is passed,
        // but isFixedListings maps only the first, so three listings give {0 to first}.
        resourceProvider?.run {
            getFixedTopCard(
                modifier = Modifier,
                listToFilter = resultListings.fixedListings,
                cardType = ListingCardType.RESULT_PAGE,
                analyticsData = analyticsData,
                favoriteIds = favoriteIds,
                isFixedListings = fixedListings,
                resultPageResultLauncher = rpResultLauncher
            )
        }
    }
}
