/*
 * Reacts to the result of the full filter screen: on an OK result it reloads the quick filter
 * state from the store and resets the shared filter values to an empty set, while any other result
 * code changes nothing.
 */
package com.jalderex.filter.quickfilter.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import filtermodel.FilterValues

internal class ActivityResultHandler(
    private val viewModel: QuickFilterViewModel,
    private val sharedViewModel: SharedFilterViewModel,
) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.filterState.value = viewModel.filterStore.load()
            sharedViewModel.filterValuesLiveData.value =
                FilterValues(
                    businessType = "",
                    filterValues = emptyMap()
                )
        }
    }
}
