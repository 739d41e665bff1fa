package com.jalderex.rentalsscheduler.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel
import kotlin.jvm.internal.Lambda
import app.schedule.state.ScheduleDate

/**
 * Restart entry for SelectDate. The Int it receives is ignored; instead, the changed value
 * captured at construction, with its lowest bit set, goes through updateChangedFlags.
 */
internal class SelectDateComposableLambda(
    private val dates: List<ScheduleDate>,
    private val userInfo: UserInfo,
    private val scheduleInfo: ScheduleInfo,
    private val viewModel: RentalsSchedulerViewModel,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        SelectDateComposables.SelectDate(dates, userInfo, scheduleInfo, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
