/*
 * Holds the schedule button's state in a MutableStateFlow that starts at ScheduleLoading and is
 * exposed read-only through state. loadSchedules first resets it to ScheduleEmpty, then either
 * sets ScheduleLoginRequired for a logged-out user or loads the first schedule in a coroutine.
 * onLoginSuccess loads schedule data once the user has logged in, and clicks are passed to
 * ScheduleButtonClickHandler. mutableState and schedule are public, so the click handler and the
 * composables write them directly.
 */
package com.jalderex.rentalsscheduler.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.ui.extension.launchWithCatching
import com.jalderex.rentalsscheduler.utils.CoroutineContextProvider
import com.jalrelix.imoveis.ldp.navigation.LdpLoginNavigator
import com.jalrelix.imoveis.ldp.repository.RentalsSchedulerRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import userinfo.UserInfoRepository
import app.schedule.state.ScheduleEmpty
import app.schedule.state.ScheduleLoading
import state.ScheduleLoginRequired
import app.schedule.state.ScheduleState

class RentalsCardViewModel(
    val schedulerRepository: RentalsSchedulerRepositoryImpl,
    val userRepository: UserInfoRepository,
    val contextProvider: CoroutineContextProvider,
    val navigationProvider: LdpLoginNavigator,
) : ViewModel() {

    val mutableState = MutableStateFlow<ScheduleState>(ScheduleLoading.INSTANCE)

    val state: StateFlow<ScheduleState> = mutableState

    /**
     * The user's first schedule for the listing (id, date); null when there is none.
     */
    var schedule: Pair<String, String>? =
        null

    /**
     * For a logged-in user with a null listingId nothing is launched, so the state stays
     * ScheduleEmpty.
     */
    fun loadSchedules(
        listingId: String?,
    ) {
        mutableState.value = ScheduleEmpty.INSTANCE

        if (userRepository.isLoggedIn()) {
            listingId?.let {
                launchWithCatching(
                    RentalsCardViewModelLoadSchedulesError,
                    {
                        loadFirstSchedule(listingId)
                    },
                    contextProvider.getContextLazy()
                )
            }
        } else {
            mutableState.value = ScheduleLoginRequired
        }
    }

    /**
     * A new handler is built on each click, so the login check uses the login state at click time.
     */
    fun onScheduleButtonClicked(context: Context) = ScheduleButtonClickHandler(this, context).invoke()

    /**
     * After a login the user's schedule for the listing is loaded and handed to the button as
     * ScheduleDataLoaded.
     */
    fun onLoginSuccess(scheduleInfo: ScheduleInfo) {
        launchWithCatching(
            RentalsCardViewModelOnLoginSuccessError,
            {
                loadFirstScheduleData(scheduleInfo.listingId)
            },
            contextProvider.getContextLazy()
        )
    }
}
