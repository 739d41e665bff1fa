/*
 * Function object that fills a LazyListScope with one TimeItem per time string. It marks the item
 * whose index equals selectedIndex and reports a tap by that item's index.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

private class TimesListContent(
    private val times: List<String>,
    private val onItemSelected: (index: Int) -> Unit,
    private val selectedIndex: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRowScope: LazyListScope) {
        // A selectedIndex outside 0 until times.size, such as -1, highlights no item.
        lazyRowScope.itemsIndexed(
            times,
        ) { index: Int, item: String ->
            TimeItem(item, { onItemSelected(index) }, index == selectedIndex)
        }
    }

}
