/*
 * Shows the filter summary with the total result count as a list item, building a
 * FilterSelectionConfig from the list's filter selection data.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.resultpage.MainListData
import com.jallelin.resultpage.domain.FilterSelectionConfig
import com.jallelin.resultpage.domain.ResultPageConfig

@Composable
internal fun LazyItemScope.FilterSelectionItem(
    listingConfig: ResultPageConfig,
    thisApply: MainListData
) {
    // Draws nothing when filterSelectionData is null; run lets its fields be read directly.
    thisApply.filterSelectionData?.run {
        // A null businessType also skips the item, and addresses and list types are turned into
        // strings with toString before the config is built.
        businessType?.let { businessType ->
            val filters = FilterSelectionConfig(
                addresses = addresses.map { it.toString() },
                isMapSearch = isMapSearch,
                listingTypes = listTypes.map { it.toString() },
            )
            FilterSelectionStatus(
                totalResultCount = thisApply.totalResultCount,
                businessType = businessType,
                filters = filters
            )
        }
    }
}
