/*
 * Fetches schedules for the id, stores them on the view model, and emits whether one exists.
 */
package com.jalderex.rentalsscheduler.ui

import app.schedule.state.UserScheduleState

internal suspend fun RentalsCardViewModel.loadFirstSchedule(id: String) {
    val schedule = schedulerRepository.getSchedules(id)
    this.schedule = schedule
    mutableState.emit(UserScheduleState(this.schedule != null))
}
