/*
 * Builds the close callback: each call logs a page-view event when the status is a
 * ReviewSuccessState, then always calls onCloseClicked.
 */
package com.brimeria.ldp.ui.review

import app.analytics2.MadMetricsEventTracker
import com.brimeria.ldp.ReviewViewModel
import com.brimeria.ldp.entity.review.state.ReviewScreenState
import app.analytics.PageViewEvent
import app.review.state.ReviewSuccessState

internal fun reviewScreenCloseAction(
    viewModel: ReviewViewModel,
    onCloseClicked: () -> Unit,
    stateDelegate: androidx.compose.runtime.State<ReviewScreenState>
): () -> Unit = {
    if (stateDelegate.value.status is ReviewSuccessState) {
        (viewModel.analyticsProvider.analytics as MadMetricsEventTracker).track(
            PageViewEvent(
                id = viewModel.leadId,
                objectType = viewModel.reviewId,
                kind = 3,
            ),
            null,
        )
    }
    onCloseClicked()
}
