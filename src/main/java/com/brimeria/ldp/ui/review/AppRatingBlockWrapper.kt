/*
 * Captures a resource provider and the review screen state, and renders AppRatingBlock with them
 * each time it is invoked.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composable
import resources.ResourceProvider
import com.brimeria.ldp.entity.review.state.ReviewScreenState

internal class AppRatingBlockWrapper(
    private val resourceProvider: ResourceProvider,
    private val state: ReviewScreenState,
) {
    @Composable
    operator fun invoke() {
        AppRatingBlock(resourceProvider, state)
    }
}
