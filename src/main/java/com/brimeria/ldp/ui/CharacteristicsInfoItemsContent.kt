/*
 * Emits one ItemText per characteristic straight into the caller's layout, so an enclosing FlowRow
 * handles the wrapping.
 */
package com.brimeria.ldp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.brimeria.ldp.ui.theme.itemSpacing
import model.CharacteristicsInfoData

@Composable
internal fun CharacteristicsInfoItemsContent(
    characteristicsInfoDataList: List<CharacteristicsInfoData>
) {
    val configuration = LocalConfiguration.current
    // each item takes a third of the screen width, minus the spacing
    val itemSize = configuration.screenWidthDp.dp / 3 - itemSpacing
    // Items keep list order; an empty list emits nothing.
    characteristicsInfoDataList.forEach { listItem ->
        ItemText(
            title = listItem.title,
            value = listItem.value,
            itemSize = itemSize
        )
    }
}
