/*
 * Hosts the rental visit scheduling flow. It reads the ScheduleInfo passed in the launching
 * intent, shows a top bar above ScheduleNavHost, and asks the view model to load dates for that
 * info once. The view model's state decides how the screen ends: an expired schedule closes the
 * activity with a canceled result, while GoToSchedulerInfo marks the result OK and changes the
 * bar's title. The close button, the nav host's finish callback and the system back action all go
 * through onBackPressed.
 */
package com.jalderex.rentalsscheduler.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Colors
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.jalderex.rentalsscheduler.composables.ScheduleNavHost
import com.jalderex.rentalsscheduler.models.AnalyticsAction
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.ui.theme.TransactionTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.StringResourceIds
import app.schedule.state.GoToSchedulerInfo
import app.schedule.state.ScheduleExpired

class RentalsSchedulerActivity : AppCompatActivity() {

    /**
     * Colors come from Koin injection and are passed to TransactionTheme, so the palette is set by
     * the dependency graph rather than in this activity.
     */
    private val themeColors: Colors by inject()
    private val viewModel: RentalsSchedulerViewModel by viewModel()

    /**
     * The analytic event is sent after super, so it fires even when the default handling has
     * already finished the activity. The close icon and finishScheduleFlow also call this method,
     * so each closing path reports the same event.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.sendAnalyticEvent(AnalyticsAction.CLOSE_SCHEDULE_VISIT.action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the intent has no extras or no entry under this key. A null is passed
        // unchanged to the nav host and to getDates.
        val scheduleInfo = intent.extras?.getParcelable<ScheduleInfo>("SCHEDULE_INFO")
        setContent {
            // Kept in remembered state so that the observer below can change the title and the top
            // bar recomposes with the new text.
            val toolBarTitle = remember { mutableStateOf(getString(StringResourceIds.schedule_visit)) }
            TransactionTheme(themeColors) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    TopAppBar(
                        title = { Text(text = toolBarTitle.value) },
                        modifier = Modifier.fillMaxWidth(),
                        actions = {
                            IconButton(onClick = {
                                onBackPressed()
                            }, content = RentalsSchedulerActivityCloseIconLambda.content)
                        },
                        backgroundColor = MaterialTheme.colors.primary,
                        contentColor = MaterialTheme.colors.onPrimary,
                        elevation = 1.dp
                    )
                    ScheduleNavHost(
                        finishScheduleFlow = { onBackPressed() },
                        rentalsSchedulerViewModel = viewModel,
                        info = scheduleInfo
                    )
                    // Runs in an effect, so the dates load once, not on each recomposition of
                    // this Column.
                    LaunchedEffect(scheduleInfo) {
                        viewModel.getDates(scheduleInfo)
                    }
                }
            }
            // Observed with the activity as lifecycle owner, so updates arrive only while it is at
            // least started. A state that matches neither branch leaves both the result and the
            // title unchanged.
            viewModel.state.observe(this,
                Observer { scheduleState ->
                    when (scheduleState) {
                        is ScheduleExpired -> {
                            // The companion constant is 0, which matches the platform's canceled
                            // code, so the caller sees an ordinary cancel.
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                        is GoToSchedulerInfo -> {
                            setResult(Activity.RESULT_OK)
                            // For example, info with isViewInfoMode true shows the information
                            // title, and any other info shows the resume title.
                            toolBarTitle.value = if (scheduleState.info.isViewInfoMode) {
                                getString(StringResourceIds.schedule_information)
                            } else {
                                getString(StringResourceIds.schedule_resume)
                            }
                        }
                    }
                })
        }

    }

    companion object {
        const val RESULT_CANCELED = 0
    }
}
