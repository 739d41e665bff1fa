/*
 * Handles a failure by ignoring the throwable and setting the view model's state to
 * ScheduleUnknown.INSTANCE.
 */
package com.jalderex.rentalsscheduler.ui

import app.schedule.state.ScheduleUnknown

internal class OnSendErrorHandler(
    private val viewModel: RentalsSchedulerViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.mutableState.value = ScheduleUnknown.INSTANCE
    }

}
