/*
 * Runs when a time slot is picked. It logs an analytics event, then stores the index in the shared
 * selectedTimeIndex state that the time selector reads.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.runtime.MutableState
import com.jalderex.rentalsscheduler.models.AnalyticsAction
import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel
import kotlin.jvm.internal.Lambda

internal class SelectDateTimeSelectedLambda(
    private val viewModel: RentalsSchedulerViewModel,
    private val selectedTimeIndex: MutableState<Int>
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(index: Int) {
        viewModel.sendAnalyticEvent(AnalyticsAction.SELECT_VISIT_TIME.action)
        // No range check is made on index.
        selectedTimeIndex.value = index
    }
}
