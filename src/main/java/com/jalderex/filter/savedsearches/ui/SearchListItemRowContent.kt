/*
 * Draws each label as a display-only filter chip with a white background, a 1 dp secondary-colored
 * border and onSurface text in the subtitle2 style.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalderex.filter.ui.theme.AppColors
import com.jalderex.filter.ui.theme.AppTypography

/**
 * FilterChip is an experimental Material API, so this opt-in is required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SearchListItemRowContent(items: List<String>) {
    // Each entry gets one chip, in list order, so an empty list draws nothing and a duplicate
    // label draws twice. The chips are never selected, and tapping them does nothing.
    items.forEach { item ->
        FilterChip(
            selected = false,
            onClick = {},
            border = BorderStroke(1.dp, AppColors.secondary),
            colors = ChipDefaults.filterChipColors(
                backgroundColor = Color.White,
                contentColor = MaterialTheme.colors.onSurface
            ),
            content = { Text(text = item, style = AppTypography.typography.subtitle2) }
        )
    }
}
