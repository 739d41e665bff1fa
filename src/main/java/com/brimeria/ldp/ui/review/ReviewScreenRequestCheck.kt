/*
 * Calls onReviewRequested only when the status equals Success and appRate is at least 8; for
 * example, appRate 7 does nothing.
 */
package com.brimeria.ldp.ui.review

import com.brimeria.ldp.entity.review.state.ReviewScreenState
import app.review.state.ReviewStatus

internal fun reviewScreenRequestCheck(
    stateDelegate: androidx.compose.runtime.State<ReviewScreenState>,
    onReviewRequested: () -> Unit,
) {
    if (stateDelegate.value.status == ReviewStatus.Success && stateDelegate.value.appRate >= 8)
        onReviewRequested()
}
