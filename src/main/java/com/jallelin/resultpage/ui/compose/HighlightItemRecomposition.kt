package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallelin.resultpage.domain.AnalyticsData
import resources.ResourceProvider

/**
 * Runs [HighlightItem] again with the captured arguments.
 */
internal class HighlightItemRecomposition(
    private val model: Any,
    private val resourceProvider: ResourceProvider,
    private val modifier: Modifier,
    private val analyticsData: AnalyticsData,
    private val favoriteIds: List<String>,
    private val viewedIds: List<String>,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        // Recomposes with the same captured lists and model.
        HighlightItem(
            model, resourceProvider, modifier, analyticsData, favoriteIds, viewedIds
        )
    }
}
