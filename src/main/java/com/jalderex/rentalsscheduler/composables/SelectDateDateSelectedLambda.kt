/*
 * Runs when a date is picked. It logs an analytics event and shows the picked date as formatted
 * text. It then stores the index, resets the time to the first slot and refills the shared times
 * list with that date's times, so the time selector redraws from the new list.
 */
package com.jalderex.rentalsscheduler.composables

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.rentalsscheduler.models.AnalyticsAction
import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel
import kotlin.jvm.internal.Lambda
import app.resources.StringResourceIds
import app.schedule.state.ScheduleDate

internal class SelectDateDateSelectedLambda(
    private val viewModel: RentalsSchedulerViewModel,
    private val dates: List<ScheduleDate>,
    private val dateSelectedText: MutableState<String>,
    private val context: Context,
    private val selectedDateIndex: MutableState<Int>,
    private val selectedTimeIndex: MutableState<Int>,
    private val times: MutableList<String>
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(index: Int) {
        viewModel.sendAnalyticEvent(AnalyticsAction.SELECT_VISIT_DATE.action)
        // index must lie within dates, or this throws IndexOutOfBoundsException before any state
        // is written.
        val date = dates[index]
        dateSelectedText.value = context.getString(
            StringResourceIds.schedule_full_date,
            date.dayOfWeek,
            date.day,
            date.month
        )
        selectedDateIndex.value = index
        // The time index is reset before the list is refilled. For example, picking index 2 of
        // three dates leaves time index 0 pointing at the first entry of dates[2].times.
        selectedTimeIndex.value = 0
        times.clear()
        val selectedDate = dates.getOrNull(selectedDateIndex.value)
        val newTimes: Collection<String>
        if (selectedDate != null) {
            val snapshotTimes = SnapshotStateList<String>()
            newTimes = snapshotTimes
            snapshotTimes.addAll(selectedDate.times)
        } else {
            newTimes = ArrayList()
        }
        times.addAll(newTimes)
    }
}
