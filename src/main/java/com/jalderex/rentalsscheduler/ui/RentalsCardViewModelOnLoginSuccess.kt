package com.jalderex.rentalsscheduler.ui

import app.schedule.state.ScheduleDataLoaded

internal suspend fun RentalsCardViewModel.loadFirstScheduleData(advertiserId: String) {
    val schedule = schedulerRepository.getFirstSchedule(advertiserId)
    this.schedule = schedule
    // Publishes the schedule itself, which may be null.
    mutableState.j(ScheduleDataLoaded(this.schedule))
}
