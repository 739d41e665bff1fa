/*
 * Renders the horizontal row of highlighted listings as a list item, passing the highlights,
 * resource provider, result info, and the favorite and viewed IDs taken from the list data.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.resultpage.MainListData
import com.jallelin.resultpage.domain.ResultInfo

@Composable
internal fun LazyItemScope.HighlightRowItem(
    thisApply: MainListData,
    resultInfo: ResultInfo?
) {
    thisApply.run {
        HorizontalHighlightRow(
            states = resultListings.highlights,
            resourceProvider = resourceProvider,
            resultInfo = resultInfo,
            favoriteIds = favoriteIds,
            viewedIds = viewedIds,
        )
    }
}
