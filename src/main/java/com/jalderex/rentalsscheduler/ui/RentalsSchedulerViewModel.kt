package com.jalderex.rentalsscheduler.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.schedule.state.ScheduleError2
import app.schedule.state.ScheduleState
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.ui.extension.launchWithCatching
import com.jalderex.rentalsscheduler.utils.CoroutineContextProvider
import com.jalrelix.imoveis.ldp.navigation.LdpLoginNavigator
import com.jalrelix.imoveis.ldp.repository.AnalyticsTrackerHolder
import com.jalrelix.imoveis.ldp.repository.RentalsSchedulerRepositoryImpl
import userinfo.UserInfoRepository

class RentalsSchedulerViewModel(
    private val rentalsSchedulerRepository: RentalsSchedulerRepositoryImpl,
    private val navigationProvider: LdpLoginNavigator,
    private val contextProvider: CoroutineContextProvider,
    private val analytics: AnalyticsTrackerHolder,
    private val userPreferencesRepository: UserInfoRepository,
) : ViewModel() {

    /**
     * Only this view model writes here; the UI sees the read-only state.
     */
    private val _state = MutableLiveData<ScheduleState>()
    val state: LiveData<ScheduleState> = _state

    private var lastRequestId: String = ""
    private var lastRequestType: String = ""

    fun cancel(id: String){
        launchWithCatching(
            {
                // This runs on the io context, so it uses postValue; setValue off the main thread
                // throws.
                _state.postValue(ScheduleError2.INSTANCE)
            },{
                // The result is discarded, and success posts no state, so only a failure changes
                // the card.
                rentalsSchedulerRepository.cancelSchedule(id)
            },
            contextProvider.getContextLazy()
        )
    }

    fun onSendSchedulerClicked(
        scheduleInfo: ScheduleInfo?,
        userInfo: UserInfo?,
        acceptTerms: Boolean,
        isLoggedIn: Boolean
    )  {
        launchWithCatching(
            {
                _state.postValue(ScheduleError2.INSTANCE)
            },{
                rentalsSchedulerRepository.sendSchedule(scheduleInfo, userInfo, acceptTerms, isLoggedIn)
            },
            contextProvider.getContextLazy()
        )
    }

    private fun sendAnalyticEvent(operation: String) {
        // Tracking failures are swallowed and never reach the card state.
        this.launchWithCatching(
            onFailure = {
            },
            block = {
                analytics.trackEvent(operation, lastRequestId)
            },
            coroutineContext = contextProvider.getContextLazy()
        )
    }
}
