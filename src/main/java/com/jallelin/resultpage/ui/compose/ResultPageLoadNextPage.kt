/*
 * Starts loading the next result page when called, but only while nextPageState is a
 * ResultPageLoadingState. The load runs in the view model's scope, so it outlives the composition,
 * and it uses the urlPath of the refreshed listing state.
 */
package com.jallelin.resultpage.ui.compose

import androidx.lifecycle.viewModelScope
import app.resultpage.ResultPageContentData
import com.jallelin.resultpage.OnListingRefreshed
import com.jallelin.resultpage.ResultPageLoadingState
import kotlinx.coroutines.launch

internal class ResultPageLoadNextPage(
    private val thisApply: ResultPageContentData,
    private val state: OnListingRefreshed,
) : () -> Unit {

    override fun invoke() {
        if (thisApply.nextPageState is ResultPageLoadingState) {
            with(thisApply.viewModelShared) {
                viewModelScope.launch { loadNextPage(state.urlPath) }
            }
        }
    }
}
