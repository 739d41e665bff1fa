/*
 * Composable top app bar for the filter screen. Tapping its close icon calls finish() on the
 * hosting FilterActivity.
 */
package com.jalderex.filter.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.resources2.FilterStrings
import com.jalderex.filter.common.ui.FilterTopAppBar

internal class FilterTopBarContent(
    private val activity: FilterActivity
) {
    @Composable
    operator fun invoke() {
        FilterTopAppBar(
            titleRes = FilterStrings.filter_chip_label,
            imageVector = Icons.Filled.Close,
            navigationIconClick = { activity.finish() }
        )
    }
}
