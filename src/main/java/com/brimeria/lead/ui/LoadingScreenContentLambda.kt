/*
 * Captures a LeadState and a finish callback, then hands both to LoadingScreenContent when invoked
 * inside composition.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import com.brimeria.lead.entity.LeadState

internal class LoadingScreenContentLambda(
    private val state: LeadState,
    private val finish: () -> Unit,
) {
        @Composable
        operator fun invoke() {
            LoadingScreenContent(state, finish)
        }
}
