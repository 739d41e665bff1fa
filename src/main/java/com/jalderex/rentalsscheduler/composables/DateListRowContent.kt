/*
 * Fills a lazy row with one DayItem per date and marks as selected the item whose index equals
 * selectedIndex.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import app.schedule.state.ScheduleDate

private class DateListRowContent(
    private val dates: List<ScheduleDate>,
    private val onClick: (index: Int) -> Unit,
    private val selectedIndex: Int
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.itemsIndexed(dates) { index, date ->
            DayItem(
                date = date,
                onClick = remember(onClick, index) { { onClick(index) } },
                isSelected = index == selectedIndex
            )
        }
    }
}
