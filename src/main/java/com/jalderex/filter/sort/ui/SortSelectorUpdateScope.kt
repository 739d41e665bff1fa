/*
 * Wraps SortSelector with fixed arguments so it can be invoked later as a composable without
 * passing anything. Each call renders SortSelector with the stored options, starting type and
 * callback.
 */
package com.jalderex.filter.sort.ui

import androidx.compose.runtime.Composable
import sort.SortType2 as SortType

class SortSelectorUpdateScope(
    private val sortTypes: List<SortType>,
    private val initialType: SortType,
    private val onTypeSelected: (SortType) -> Unit
) {
    @Composable
    operator fun invoke() {
        SortSelector(
            sortTypes = sortTypes,
            initialType = initialType,
            onTypeSelected = onTypeSelected
        )
    }
}
