package com.jalderex.rentalsscheduler.composables

import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel2

private class CancelScheduleAction(
    private val rentalsSchedulerViewModel: RentalsSchedulerViewModel2,
) : (String) -> Unit {

    /**
     * Forwards the id unchanged to cancel, with no checks of its own.
     */
    override fun invoke(id: String) {
        rentalsSchedulerViewModel.cancel(id)
    }
}
