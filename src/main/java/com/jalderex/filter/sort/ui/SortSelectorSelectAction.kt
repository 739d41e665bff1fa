/*
 * Selects one sort option when it is clicked. The caller's callback runs first, and then the
 * shared local state is updated so the icons redraw.
 */
package com.jalderex.filter.sort.ui

import androidx.compose.runtime.MutableState
import sort.SortType2 as SortType

class SortSelectorSelectAction(
    private val onTypeSelected: (SortType) -> Unit,
    private val sortType: SortType,
    private val selectedType: MutableState<SortType>
) : () -> Unit {
    override fun invoke() {
        onTypeSelected(sortType)
        selectedType.value = sortType
    }
}
