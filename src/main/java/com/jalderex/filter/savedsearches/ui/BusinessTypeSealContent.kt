package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.ui.theme.FilterDimens

/**
 * Draws the seal text in the theme's onSurface color, padded by itemSpacing and compactPadding.
 */
@Composable
internal fun BusinessTypeSealContent(text: String) {
    Text(
        text,
        Modifier.padding(FilterDimens.itemSpacing, FilterDimens.compactPadding),
        color = MaterialTheme.colors.onSurface,
    )
}
