/*
 * Reloads the schedules whenever any activity result arrives, without checking the result code.
 * The listing id is read from scheduleInfo when the result comes in, not when the callback is
 * built.
 */
package com.jalderex.rentalsscheduler.ui

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import com.jalderex.rentalsscheduler.models.ScheduleInfo

internal class RentalsActivityLauncherCallback(
    private val viewModel: RentalsCardViewModel,
    private val scheduleInfo: State<ScheduleInfo>,
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        viewModel.loadSchedules(listingId = scheduleInfo.value.listingId)
    }
}
