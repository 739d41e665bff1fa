package com.jalderex.proposal.composables

import androidx.compose.runtime.Composable

// Re-runs CardErrorScreen when its scope is recomposed.
internal class CardErrorScreenContent(private val onRetry: () -> Unit) {
    /**
     * onRetry is fixed when the instance is built, so a different callback needs a new instance.
     */
    @Composable
    operator fun invoke() = CardErrorScreen(onRetry)
}
