/*
 * Checks the form flags, reports the send attempt to analytics, and sends the schedule and moves
 * to GoToSchedulerInfo only when both CPF and phone are valid. The analytics event is launched on
 * its own with a handler that ignores failures, so it is also sent for invalid forms and cannot
 * stop the send.
 */
package com.jalderex.rentalsscheduler.ui

import br.com.jalrelix.imoveis.npv.sendScheduleEvent
import com.jalderex.madmetrics.model.consumers.ScheduleError
import com.jalderex.rentalsscheduler.models.AnalyticsAction
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.models.ValidationError
import com.jalderex.rentalsscheduler.ui.extension.launchWithCatching
import app.schedule.state.GoToSchedulerInfo
import app.schedule.state.ScheduleDisabled

internal suspend fun RentalsSchedulerViewModel.sendSchedule(
    scheduleInfo: ScheduleInfo?,
    userInfo: UserInfo,
    isCpfValid: Boolean,
    isPhoneValid: Boolean,
) {
    // errors is null when both flags are valid. Example: an invalid CPF with a valid phone gives
    // [CPF_VALIDATION], which is reported as ScheduleError.CPF_VALIDATION.value.
    val errors: List<ValidationError>? =
        if (isCpfValid && isPhoneValid) null else buildList {
            if (!isCpfValid) add(ValidationError.CPF_VALIDATION)
            if (!isPhoneValid) add(ValidationError.PHONE_VALIDATION)
        }

    val action = AnalyticsAction.SEND_VISIT_SCHEDULE.action
    val context = contextProvider.getContextLazy()

    launchWithCatching(
        SendAnalyticEventErrorHandler.getInstance(),
        {
            val errorsMap = mapOf(
                ValidationError.CPF_VALIDATION to ScheduleError.CPF_VALIDATION.value,
                ValidationError.PHONE_VALIDATION to ScheduleError.PHONE_VALIDATION.value,
            )
            val validationErrors = errors?.mapNotNull { errorsMap[it] } ?: emptyList()
            analytics.analyticsProvider.analytics.sendScheduleEvent(
                lastRequestId,
                lastRequestType,
                action,
                validationErrors,
            )
        },
        context
    )

    // Invalid input returns here without touching the state.
    if (!isCpfValid || !isPhoneValid) return

    mutableState.value = ScheduleDisabled.INSTANCE

    val scheduledInfo = rentalsSchedulerRepository.sendScheduler(scheduleInfo, userInfo)

    mutableState.value = GoToSchedulerInfo(scheduledInfo)

    // User info is saved only after sendScheduler returns, so a send that throws does not store
    // it.
    userPreferencesRepository.saveUserInfo(userInfo)
}
