/*
 * Toggles the shared expanded state and then reports the new value, so false becomes true and
 * onExpandAction receives true.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.MutableState

internal class ExpandableViewToggleLambda(
    private val isExpandedState: MutableState<Boolean>,
    private val onExpandAction: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        isExpandedState.value = !isExpandedState.value
        onExpandAction(isExpandedState.value)
    }
}
