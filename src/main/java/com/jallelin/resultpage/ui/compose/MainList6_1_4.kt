/*
 * Renders the section title list item, picking its text from the business type in the filter
 * selection.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.links.StringResources
import app.resultpage.MainListData
import com.jallelin.resultpage.ResultPageStrings
import com.jallelin.resultpage.domain.BusinessType

@Composable
internal fun LazyItemScope.SectionTitleItem(
    thisApply: MainListData
) {
    thisApply.run {
        // Only RENTAL picks the rental title; any other type, or missing filter data or business
        // type, compares unequal and falls back to the more-section title.
        val input =
            if (filterSelectionData?.businessType == BusinessType.RENTAL) {
                StringResources.stringResource(ResultPageStrings.result_page_rental_section_title)
            } else {
                StringResources.stringResource(ResultPageStrings.result_page_more_section_title)
            }
        SectionTitle(
            title = input
        )
    }
}
