/*
 * Turns a boolean checked callback into one that reports a whole CheckboxState.
 */
package com.brimeria.designsystem.components.checkbox

import app.checkbox.CheckboxState

internal class CheckboxCheckedChangeLambda(private val onCheckedChange: Function1<CheckboxState, Unit>, private val state: CheckboxState) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Enabled, error flag and error message come from the state captured at construction, so
        // only isChecked changes.
        onCheckedChange(
            CheckboxState(
                isChecked = it,
                isEnabled = state.isEnabled,
                isError = state.isError,
                error = state.error
            )
        )
    }
}
