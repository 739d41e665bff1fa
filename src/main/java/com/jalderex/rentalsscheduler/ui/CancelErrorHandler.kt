/*
 * Handles a failure by ignoring the throwable and setting the view model's state to
 * ScheduleSuccess.INSTANCE.
 */
package com.jalderex.rentalsscheduler.ui

import app.schedule.state.ScheduleSuccess

internal class CancelErrorHandler(
    private val viewModel: RentalsSchedulerViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.mutableState.value = ScheduleSuccess.INSTANCE
    }

}
