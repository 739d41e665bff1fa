/*
 * Like reviewScreenSendAction, the returned callback calls viewModel.sendReview on every
 * invocation.
 */
package com.brimeria.ldp.ui.review

import com.brimeria.ldp.ReviewViewModel

internal fun reviewScreenSendActionAgain(
    viewModel: ReviewViewModel,
): () -> Unit = {
    viewModel.sendReview()
}
