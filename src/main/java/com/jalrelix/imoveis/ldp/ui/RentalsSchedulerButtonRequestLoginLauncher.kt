/*
 * Handles the result of a login screen opened from the rentals scheduler button. On RESULT_OK it
 * flags that schedule info should load. It also replaces the schedule info state with one built
 * from the local user profile and the listing. Any other result leaves both states untouched.
 */
package com.jalrelix.imoveis.ldp.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.rentalsscheduler.models.ScheduleInfo

internal class RentalsSchedulerButtonRequestLoginLauncher(
    private val shouldLoadScheduleInfoState: MutableState<Boolean>,
    private val scheduleInfoState: MutableState<ScheduleInfo>,
    private val localUserProfileInteractor: LocalUserProfileInteractor,
    private val listing: Listing
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            shouldLoadScheduleInfoState.value = true
            scheduleInfoState.value = toScheduleInfo(localUserProfileInteractor, listing)
        }
    }
}
