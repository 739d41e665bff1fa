/*
 * Holds the arguments of one FilterSelectionStatus call so that invoke can show the status again
 * with the same result count, business type and selection config.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composable
import com.jallelin.resultpage.domain.BusinessType
import com.jallelin.resultpage.domain.FilterSelectionConfig

/**
 * Runs [FilterSelectionStatus] again with the captured arguments.
 */
internal class FilterSelectionStatusRecomposition(
    private val resultTotalCount: Int,
    private val businessType: BusinessType,
    private val filterSelectionConfig: FilterSelectionConfig,
    private val changed: Int,
) {
    /**
     * Composable, so it runs only inside a composition.
     */
    @Composable
    operator fun invoke() {
        // `resultTotalCount` is passed as captured.
        FilterSelectionStatus(
            resultTotalCount, businessType, filterSelectionConfig
        )
    }
}
