/*
 * Click handler that toggles the box: with isChecked true it forwards false, and with false it
 * forwards true.
 */
package com.brimeria.designsystem.components.checkbox

import app.checkbox.CheckboxState

internal class CheckboxClickLambda(private val internalOnCheckedChange: Function1<Boolean, Unit>, private val state: CheckboxState) : Function0<Unit> {
    override fun invoke() {
        internalOnCheckedChange(state.isChecked == false)
    }
}
