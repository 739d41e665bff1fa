/*
 * Keeps the schedule screen's state in a MutableStateFlow, exposed to the UI as LiveData, and
 * starts each user action as a coroutine through launchWithCatching on the provider's context.
 * Cancelling or sending sets the state to ScheduleError2.INSTANCE if its block throws. Date
 * loading passes failures to GetDatesErrorHandler, and analytics failures are dropped.
 * sendAnalyticEvent reads lastRequestId and lastRequestType, so they must be set before it runs to
 * carry real values.
 */
package com.jalderex.rentalsscheduler.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.schedule.state.ScheduleError2
import app.schedule.state.ScheduleState
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.ui.extension.launchWithCatching
import com.jalderex.rentalsscheduler.utils.CoroutineContextProvider
import com.jalrelix.imoveis.ldp.navigation.LdpLoginNavigator
import com.jalrelix.imoveis.ldp.repository.AnalyticsTrackerHolder
import com.jalrelix.imoveis.ldp.repository.RentalsSchedulerRepositoryImpl
import br.com.jalrelix.imoveis.npv.sendScheduleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import userinfo.UserInfoRepository

class RentalsSchedulerViewModel(
    internal val rentalsSchedulerRepository: RentalsSchedulerRepositoryImpl,
    private val navigationProvider: LdpLoginNavigator,
    internal val contextProvider: CoroutineContextProvider,
    internal val analytics: AnalyticsTrackerHolder,
    internal val userPreferencesRepository: UserInfoRepository,
) : ViewModel() {

    /**
     * Starts as null, so observers get null until the first state is written.
     */
    internal val mutableState = MutableStateFlow<ScheduleState?>(null)
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val state: LiveData<ScheduleState?> = mutableState.asLiveData()

    /**
     * Sent with each analytics event and starts empty.
     */
    internal var lastRequestId: String = ""
    internal var lastRequestType: String = ""

    /**
     * Loads the visit dates for the listing; with no schedule info nothing is requested.
     */
    fun getDates(scheduleInfo: ScheduleInfo?) {
        // A null argument returns before any coroutine starts, leaving the state as it was.
        scheduleInfo ?: return
        // The arguments are positional: the handler is onFailure and the lambda is the block.
        launchWithCatching(
            GetDatesErrorHandler(this),
            {
                fetchDates(scheduleInfo)
            },
            contextProvider.getContextLazy()
        )
    }

    fun cancel(id: String){
        launchWithCatching(
            {
                // This runs on the io context; the state flow takes values from any thread.
                mutableState.value = ScheduleError2.INSTANCE
            },{
                // cancelSchedule disables the screen, then reports the schedule expired once the
                // back-end has cancelled it.
                cancelSchedule(id)
            },
            contextProvider.getContextLazy()
        )
    }

    fun onSendSchedulerClicked(
        scheduleInfo: ScheduleInfo?,
        userInfo: UserInfo,
        acceptTerms: Boolean,
        isLoggedIn: Boolean
    )  {
        launchWithCatching(
            {
                // Any throwable from sendSchedule replaces the state with this single error
                // instance, whatever the cause.
                mutableState.value = ScheduleError2.INSTANCE
            },{
                sendSchedule(scheduleInfo, userInfo, acceptTerms, isLoggedIn)
            },
            contextProvider.getContextLazy()
        )
    }

    fun sendAnalyticEvent(operation: String) {
        this.launchWithCatching(
            onFailure = {
            },
            block = {
                analytics.analyticsProvider.analytics.sendScheduleEvent(lastRequestId, lastRequestType, operation, emptyList())
            },
            coroutineContext = contextProvider.getContextLazy()
        )
    }
}
