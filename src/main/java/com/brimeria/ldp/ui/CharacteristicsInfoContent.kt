/*
 * Shows characteristic title and value items in a row that wraps onto new lines as needed.
 */
package com.brimeria.ldp.ui

import androidx.compose.runtime.Composable
import com.google.accompanist.flowlayout.FlowRow
import com.brimeria.ldp.ui.theme.itemSpacing
import model.CharacteristicsInfoData

@Composable
internal fun CharacteristicsInfoContent(
    characteristicsInfoDataList: List<CharacteristicsInfoData>
) {
    // crossAxisSpacing sets the gap between wrapped lines, not between items.
    FlowRow(crossAxisSpacing = itemSpacing) {
        CharacteristicsInfoItemsContent(characteristicsInfoDataList)
    }
}
