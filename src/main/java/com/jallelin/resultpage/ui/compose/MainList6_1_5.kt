/*
 * Renders the fixed top listing card as a list item. It builds optional analytics data, maps the
 * first fixed listing to key 0, and passes these along with the fixed listings filtered to Listing
 * instances and the favorite IDs filtered to strings. The card is drawn only when resourceProvider
 * is a ResultPageComposableResourceProvider; otherwise nothing is emitted.
 */
package com.jallelin.resultpage.ui.compose

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import analytics.buildAnalyticsData
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import resources.ResultPageComposableResourceProvider
import app.resultpage.MainListData
import com.jallelin.resultpage.domain.ListingCardType
import com.jallelin.resultpage.domain.ResultInfo

@Composable
internal fun LazyItemScope.FixedTopCardItem(
    resultInfo: ResultInfo?,
    thisApply: MainListData,
    rpResultLauncher: ActivityResultLauncher<Intent>?
) {
    // Null resultInfo leaves the analytics data null; otherwise the position is the number of
    // highlights, so 3 highlights give position 3.
    val analyticsData = resultInfo?.let {
        buildAnalyticsData(
            result = it,
            p = 0,
            position = thisApply.resultListings.highlights.size
        )
    }
    // The first fixed listing, placed at position 0
    val fixedListings = thisApply.resultListings.fixedTopListings.firstOrNull()
        ?.let { mapOf(0 to it) }
        ?: emptyMap()

    thisApply.run {
        (resourceProvider as? ResultPageComposableResourceProvider)?.run {
            @Suppress("UNCHECKED_CAST")
            GetFixedTopCard(
                modifier = Modifier,
                listings = resultListings.fixedTopListings.filterIsInstance<Listing>(),
                typeListing = ListingCardType.RESULT_PAGE,
                data = analyticsData,
                favoriteIds = favoriteIds.filterIsInstance<String>(),
                map = fixedListings as Map<String, FilterParams>,
                activityResultLauncher = rpResultLauncher
            )
        }
    }
}
