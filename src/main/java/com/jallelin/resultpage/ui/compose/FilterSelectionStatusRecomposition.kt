package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import com.jallelin.resultpage.domain.BusinessType
import com.jallelin.resultpage.domain.FilterSelectionConfig

/**
 * Runs [ResultPageComposables.FilterSelectionStatus] again with the captured arguments.
 */
internal class FilterSelectionStatusRecomposition(
    private val resultTotalCount: Int,
    private val businessType: BusinessType,
    private val filterSelectionConfig: FilterSelectionConfig,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // `resultTotalCount` is passed as captured. The incoming `flags` is ignored, and bit 0 of
        // `changed` is always set before `k0`.
        ResultPageComposables.FilterSelectionStatus(
            resultTotalCount, businessType, filterSelectionConfig, composer, q_2.k0(changed or 1)
        )
    }
}
