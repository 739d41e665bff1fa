package com.jalderex.rentalsscheduler.ui

import android.content.Context
import app.schedule.state.ScheduleDataLoaded

internal class ScheduleButtonClickHandler(
    private val viewModel: RentalsCardViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.userRepository.isLoggedIn().not()) {
            // Scheduling needs a logged-in user, so the login flow is opened first.
            val navigationProvider = viewModel.navigationProvider
            navigationProvider.openLogin(
                context,
            )
        } else {
            // schedule is read at click time and is null when the user has none.
            viewModel.mutableState.value = ScheduleDataLoaded(
                viewModel.schedule
            )
        }
    }

}
