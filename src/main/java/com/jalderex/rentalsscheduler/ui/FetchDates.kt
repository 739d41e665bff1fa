/*
 * Loads the visit dates for a listing and advertiser, keeping the state ScheduleDisabled while the
 * request runs.
 */
package com.jalderex.rentalsscheduler.ui

import com.jalderex.rentalsscheduler.models.ScheduleInfo
import app.schedule.state.GoToSelectDateScreen
import app.schedule.state.ScheduleDisabled
import app.schedule.state.ScheduleHidden

internal suspend fun RentalsSchedulerViewModel.fetchDates(info: ScheduleInfo){
    mutableState.value = ScheduleDisabled.INSTANCE

    val dates = rentalsSchedulerRepository.getDates(info.listingId, info.advertiserId)

    // An empty list hides the scheduler. Otherwise the dates and the stored user info go to the
    // date selection screen, and the user info is read only after the dates arrive.
    if (dates.isEmpty()) {
        mutableState.value = ScheduleHidden.INSTANCE
    } else {
        mutableState.value = GoToSelectDateScreen(
            dates,
            userPreferencesRepository.getUserInfo()
        )
    }
}
