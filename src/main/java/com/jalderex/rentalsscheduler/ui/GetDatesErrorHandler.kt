/*
 * Handles a failure by ignoring the throwable and setting the state to
 * ScheduleSuccess.ALTERNATE_INSTANCE rather than ScheduleSuccess.INSTANCE.
 */
package com.jalderex.rentalsscheduler.ui

import app.schedule.state.ScheduleSuccess

internal class GetDatesErrorHandler(
    private val viewModel: RentalsSchedulerViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.mutableState.value = ScheduleSuccess.ALTERNATE_INSTANCE
    }

}
