/*
 * Reacts to a finished activity by copying its returned integer into the view model's filter
 * counter, marking that a refresh is requested, and then updating the filter state in a coroutine
 * on the view model's scope.
 */
package com.jallelin.resultpage

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ResultPageLauncherCallback(private val fragment: ResultPageFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A missing result intent or a missing extra both give 0.
        val filterResult = result.data?.getIntExtra("return_value", 0) ?: 0
        val viewModel = fragment.viewModel
        viewModel.filterCounterState.intValue = filterResult
        viewModel.refreshRequested = true
        fragment.viewModel.viewModelScope.launch {
            fragment.viewModel.updateFiltersState()
        }
    }
}
