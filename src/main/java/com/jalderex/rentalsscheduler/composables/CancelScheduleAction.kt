/*
 * Adapts the view model into a function of an id, forwarding each id to its cancel method.
 */
package com.jalderex.rentalsscheduler.composables

import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel

private class CancelScheduleAction(
    private val rentalsSchedulerViewModel: RentalsSchedulerViewModel,
) : (String) -> Unit {

    override fun invoke(id: String) {
        rentalsSchedulerViewModel.cancel(id)
    }
}
