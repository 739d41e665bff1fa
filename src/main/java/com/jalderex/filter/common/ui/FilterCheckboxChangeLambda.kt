/*
 * Adapts a checkbox state change to the Boolean callback by passing on its isChecked value.
 */
package com.jalderex.filter.common.ui

import app.checkbox.CheckboxState

internal class FilterCheckboxChangeLambda(
    private val onCheckedChange: (Boolean) -> Unit
) : Function1<CheckboxState, Unit> {
    override fun invoke(p1: CheckboxState) {
        onCheckedChange(p1.isChecked)
    }
}
