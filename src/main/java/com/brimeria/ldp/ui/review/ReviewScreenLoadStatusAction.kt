/*
 * Returns a callback that reloads the review status on every call.
 */
package com.brimeria.ldp.ui.review

import com.brimeria.ldp.ReviewViewModel

internal fun reviewScreenLoadStatusAction(
    viewModel: ReviewViewModel,
): () -> Unit = {
    viewModel.loadReviewStatus()
}
