/*
 * Flips the shared message visibility flag on each call, so true becomes false and back.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.MutableState

internal class LeadContentToggleMessageVisibilityLambda(
    private val shouldShowMessageFieldState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        shouldShowMessageFieldState.value = !shouldShowMessageFieldState.value
    }
}
