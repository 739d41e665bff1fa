/*
 * Handles a sort option's checked change by notifying the caller and then marking that option as
 * selected locally. Unchecking does nothing, so the selection can only move to another option.
 */
package com.jalderex.filter.sort.ui

import androidx.compose.runtime.MutableState
import sort.SortType2 as SortType

class SortSelectorCheckedAction(
    private val onTypeSelected: (SortType) -> Unit,
    private val sortType: SortType,
    private val selectedType: MutableState<SortType>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            onTypeSelected(sortType)
            selectedType.value = sortType
        }
    }
}
