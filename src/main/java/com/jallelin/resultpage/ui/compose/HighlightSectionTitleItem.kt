package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.Composer
import com.jallelin.resultpage.ResultPageStrings
import app.links.StringResources

private object HighlightSectionTitleItem : (c_2, Composer, Int) -> Unit {
    override fun invoke(
        item: c_2,
        composer: Composer,
        index: Int
    ) {
        // Skips the item when its inputs have not changed
        if (index and 0x51 != 16 || !composer.skipping) {
            SectionTitle(
                title = StringResources.stringResource(
                    composer = composer,
                    resId = ResultPageStrings.result_page_highlight_section_title
                ),
                composer = composer,
                changed = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
