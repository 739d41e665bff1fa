package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import com.jallelin.resultpage.domain.AnalyticsData
import resources.ResourceProvider

/**
 * Runs [ResultPageComposables.HighlightItem] again with the captured arguments.
 */
internal class HighlightItemRecomposition(
    private val model: Any?,
    private val resourceProvider: ResourceProvider,
    private val modifier: Modifier,
    private val analyticsData: AnalyticsData,
    private val favoriteIds: List<String>,
    private val viewedIds: List<String>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Recomposes with the same captured lists and model. `changed or 1` forces bit 0 on, so 2
        // becomes 3; `flags` is ignored.
        ResultPageComposables.HighlightItem(
            model, resourceProvider, modifier, analyticsData, favoriteIds, viewedIds, composer,
            q_2.k0(changed or 1)
        )
    }
}
