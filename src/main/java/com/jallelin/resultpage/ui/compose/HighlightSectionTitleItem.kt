/*
 * Composable list item that renders a SectionTitle whose text is the highlight-section title
 * string resource.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composable
import com.jallelin.resultpage.ResultPageStrings
import app.links.StringResources

internal object HighlightSectionTitleItem {
    @Composable
    operator fun invoke() {
        SectionTitle(
            title = StringResources.stringResource(ResultPageStrings.result_page_highlight_section_title)
        )
    }
}
