package com.jalderex.rentalsscheduler.ui

import androidx.lifecycle.ViewModel
import com.jalderex.rentalsscheduler.ui.extension.launchWithCatching
import com.jalderex.rentalsscheduler.utils.CoroutineContextProvider
import com.jalrelix.imoveis.ldp.navigation.LoginNavigationProvider
import com.jalrelix.imoveis.ldp.repository.RentalsSchedulerRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import repository.UserInfoRepository
import app.schedule.state.ScheduleEmpty
import app.schedule.state.ScheduleLoading
import state.ScheduleLoginRequired
import app.schedule.state.ScheduleState

class RentalsCardViewModel(
    val schedulerRepository: RentalsSchedulerRepositoryImpl,
    val userRepository: UserInfoRepository,
    val contextProvider: CoroutineContextProvider,
    val navigationProvider: LoginNavigationProvider,
) : ViewModel() {

    /**
     * Starts as loading until loadSchedules replaces it.
     */
    val mutableState = MutableStateFlow<ScheduleState>(ScheduleLoading)

    /**
     * Read-only view for collectors; all writes go through mutableState.
     */
    val state: StateFlow<ScheduleState> = mutableState

    /**
     * null when nothing is set; either day in the pair may also be null.
     */
    var selectedDates: Pair<ScheduleScreenState.DayUIModel?, ScheduleScreenState.DayUIModel?>? =
        null

    fun loadSchedules(
        listingId: String?,
    ) {
        // Reset to empty first, so a logged-in user with a null listingId stays empty.
        mutableState.value = ScheduleEmpty

        if (userRepository.isLoggedIn()) {
            listingId?.let {
                launchWithCatching(
                    LoadSchedulesErrorHandler.getInstance(),
                    LoadSchedulesAction(
                        viewModel = this,
                        listingId = listingId
                    ),
                    contextProvider.getContextLazy()
                )
            }
        } else {
            // Logged-out users get the login prompt state and no load is started.
            mutableState.value = ScheduleLoginRequired
        }
    }
}
