/*
 * Shows a horizontally scrolling row of highlight cards, handing each item in content to
 * HighlightItem together with the shared resource provider and the favorite and viewed id lists.
 * The invoke operator is an extension on BoxWithConstraintsScope, so it can only be called inside
 * that scope, which supplies the maxWidth used to size the cards.
 */
package com.jallelin.resultpage.ui.compose

import analytics.buildAnalyticsData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jallelin.resultpage.domain.ResultInfo
import resources.ResourceProvider
import theme.Spacing
import androidx.compose.ui.unit.dp

internal class HorizontalHighlightRowContent(
    private val content: List<Any>,
    private val resourceProvider: ResourceProvider,
    private val resultInfo: ResultInfo?,
    private val favoriteIds: List<String>,
    private val viewedIds: List<String>
) {

    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        LazyRow(
            modifier = Modifier.testTag("horizontal-list").fillMaxWidth(),
            contentPadding = PaddingValues(Spacing.medium.dp, Spacing.medium.dp),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium.dp),
        ) {
            // Card width comes from the enclosing box's maxWidth rather than the row's, so a 400dp
            // box gives 320dp cards whatever the row's content padding is.
            itemsIndexed(content) { index, item ->

                HighlightItem(
                    model = item,
                    resourceProvider = resourceProvider,
                    // Each card takes 80% of the available width
                    modifier = Modifier.width(this@invoke.maxWidth * 0.80f),
                    analyticsData = resultInfo?.let {
                        // Analytics data is built only when resultInfo is present, otherwise each
                        // card gets null; the item's position in content is passed along with a
                        // fixed 0.
                        buildAnalyticsData(it, index, 0)
                    },
                    favoriteIds = favoriteIds,
                    viewedIds = viewedIds
                )
            }
        }
    }
}
