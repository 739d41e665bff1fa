/*
 * Draws the schedule-visit button and drives the rental scheduler flow from RentalsCardViewModel's
 * state. ScheduleButton collects the state, shows an outlined button for ScheduleEmpty and a
 * filled one otherwise, and sets the label from the state. ScheduleDataLoaded starts
 * RentalsSchedulerActivity with the schedule info, and an OK result reloads the schedules.
 * shouldLoadScheduleInfo works as a one-shot flag that makes the view model load schedule data
 * after login. ScheduleButtonContent draws a similar button through the resource provider's
 * secondary button.
 */
package com.jalderex.rentalsscheduler.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import resourceprovider.TransactionComposableResourceProvider as ComposableResourceProviderContract
import app.links.StringResources
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalderex.rentalsscheduler.R
import app.schedule.state.ScheduleDataLoaded
import app.schedule.state.ScheduleEmpty
import app.schedule.state.ScheduleError2 as ScheduleError
import app.schedule.state.ScheduleLoading
import app.schedule.state.UserScheduleState
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalrelix.imoveis.ldp.resource.TransactionComposableResourceProviderImpl as ComposableResourceProviderImpl
import org.koin.androidx.compose.koinViewModel
import resourceprovider.TransactionComposableResourceProvider as ErrorScreenViewModel

@Composable
internal fun ScheduleButtonContent(
    resourceProvider: ComposableResourceProviderContract,
    modifier: Modifier,
    buttonTextState: State<Int>,
    isLoading: State<Boolean>,
    viewModel: RentalsCardViewModel,
    context: Context,
) {
    // buttonTextState holds a string resource id, and StringResources turns it into the text
    // shown.
    val animatedColor = StringResources.getString(buttonTextState.value)

    resourceProvider.GetSecondaryButton(
        modifier = modifier,
        text = animatedColor,
        isLoading = isLoading.value,
        onClick = ScheduleButtonClickHandler(
            viewModel = viewModel,
            context = context,
        ),

        )
}

@Composable
fun ScheduleButton(
    modifier: Modifier = Modifier,
    scheduleInfo: MutableState<ScheduleInfo>,
    shouldLoadScheduleInfo: MutableState<Boolean>,
    resourceProvider: ErrorScreenViewModel
) {
    val context = LocalContext.current

    val viewModel = koinViewModel<RentalsCardViewModel>()

    val state = viewModel.state.collectAsState()
    // remember keeps the label id across recompositions, and only the when block below changes it.
    val buttonTextState = remember { mutableStateOf(R.string.schedule_visit) }
    // Read from the current state, so the outlined or filled button follows it.
    val isScheduleEmpty = state.value is ScheduleEmpty

    // Only RESULT_OK reloads the schedules; any other result leaves the state unchanged.
    val rentalsActivityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadSchedules(scheduleInfo.value.listingId)
        }
    }

    // The cast requires the passed provider to be a ComposableResourceProviderImpl; any other
    // implementation throws ClassCastException here.
    with(resourceProvider as ComposableResourceProviderImpl) {
        GetDesignSystemTheme {
            val onClick = { viewModel.onScheduleButtonClicked(context) }
            if (isScheduleEmpty) {
                OutlinedButton(
                    onClick = onClick,
                    modifier = modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(buttonTextState.value))
                }
            } else {
                Button(
                    onClick = onClick,
                    modifier = modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(buttonTextState.value))
                }
            }
        }
    }

    // This block runs in composition, so each recomposition with ScheduleLoading calls
    // loadSchedules again; the activity is launched once per ScheduleDataLoaded state.
    when (state.value) {
        is ScheduleLoading -> viewModel.loadSchedules(scheduleInfo.value.listingId)
        is ScheduleError -> buttonTextState.value = R.string.schedule_visit
        is UserScheduleState -> {
            val userScheduleState = state.value as UserScheduleState
            // hasSchedule true gives the see-details label, and false gives the schedule-visit
            // label.
            buttonTextState.value = if (userScheduleState.hasSchedule) {
                R.string.schedule_see_schedule_details
            } else {
                R.string.schedule_visit
            }
        }
        is ScheduleDataLoaded -> {
            val scheduleData = (state.value as ScheduleDataLoaded).scheduleData
            // Example: a schedule of ("s1", "d1") gives the details label and an intent whose
            // ScheduleInfo carries id "s1" and date "d1". The other fields are copied unchanged
            // from scheduleInfo.
            buttonTextState.value = if (scheduleData != null) {
                R.string.schedule_see_schedule_details
            } else {
                R.string.schedule_visit
            }
            // A null scheduleData gives a null schedule id and date.
            val intent = Intent(context, RentalsSchedulerActivity::class.java)
            intent.putExtra(
                "SCHEDULE_INFO",
                scheduleInfo.value.copy(
                    id = scheduleData?.first as String?,
                    date = scheduleData?.second as String?
                )
            )
            // The intent is rebuilt on every composition but is launched only from this effect's
            // coroutine, which runs after composition.
            LaunchedEffect(state.value) {
                rentalsActivityLauncher.launch(intent)
            }
        }
        is ScheduleEmpty -> Unit
    }

    // Read before the check so the composition keeps observing the schedule info.
    val currentScheduleInfo = scheduleInfo.value
    if (shouldLoadScheduleInfo.value) {
        // The flag is cleared before the call, so the recomposition caused by this write does not
        // call onLoginSuccess a second time.
        shouldLoadScheduleInfo.value = false
        viewModel.onLoginSuccess(currentScheduleInfo)
    }
}
