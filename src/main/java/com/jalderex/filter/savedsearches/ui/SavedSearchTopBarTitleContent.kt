/*
 * Draws the top bar title in the app's h3 style, using the theme's onPrimary color so it stands
 * out on a primary-colored bar.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalderex.filter.ui.theme.AppTypography

@Composable
private fun SavedSearchTopBarTitleContent(title: String) {
    Text(
        text = title,
        color = MaterialTheme.colors.onPrimary,
        style = AppTypography.typography.h3
    )
}
