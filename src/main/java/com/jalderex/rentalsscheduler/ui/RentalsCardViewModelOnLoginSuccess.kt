/*
 * Fetches schedules by advertiserId, caches them on the view model, then emits the cached value
 * wrapped in ScheduleDataLoaded.
 */
package com.jalderex.rentalsscheduler.ui

import app.schedule.state.ScheduleDataLoaded

internal suspend fun RentalsCardViewModel.loadFirstScheduleData(advertiserId: String) {
    val schedule = schedulerRepository.getSchedules(advertiserId)
    this.schedule = schedule
    mutableState.emit(ScheduleDataLoaded(this.schedule))
}
