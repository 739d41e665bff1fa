package com.jalderex.filter.checkableitem.ui

import androidx.compose.runtime.MutableState
import app.dispatch2.AppUtilsKt.Companion.hasSelectedFilterValue

/**
 * Syncs the checked state of a checkable item with the currently selected filters.
 */
internal class CheckableItemViewInitialCheck(
    private val checkableItemKey: String,
    private val selectedFilters: Map<String, Any?>,
    private val isChecked: MutableState<Boolean>
) {

    /**
     * Overwrites any earlier toggle with the state derived from selectedFilters, so the item
     * matches the current filters.
     */
    operator fun invoke() {
        isChecked.value = checkableItemKey.hasSelectedFilterValue(selectedFilters)
    }
}
