package com.jalderex.filter.ui

import androidx.compose.runtime.Composable
import app.resources2.FilterStrings
import com.jalderex.filter.common.ui.filterTopAppBar
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class FilterTopBarContent(
    private val activity: FilterActivity
) {
    @Composable
    operator fun invoke() {
        // Closing finishes the hosting filter activity directly, without touching the selected
        // filters.
        filterTopAppBar(
            title = FilterStrings.filter_chip_label,
            colors = DesignSystemLocals.LocalTheme.current.topAppBarColors(),
            onCloseClick = { activity.finish() }
        )
    }
}
