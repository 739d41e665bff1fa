/*
 * Cancels a schedule by id: the state is ScheduleDisabled while the cancel interactor runs, and it
 * becomes ScheduleExpired only if execute returns without throwing.
 */
package com.jalderex.rentalsscheduler.ui

import app.schedule.state.ScheduleDisabled
import app.schedule.state.ScheduleExpired

internal suspend fun RentalsSchedulerViewModel.cancelSchedule(id: String) {
    mutableState.value = ScheduleDisabled.INSTANCE

    rentalsSchedulerRepository.cancelScheduleInteractor.execute(id)

    mutableState.value = ScheduleExpired.INSTANCE
}
