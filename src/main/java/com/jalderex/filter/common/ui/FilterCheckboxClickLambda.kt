/*
 * Requests the opposite of the captured isChecked, so a checked item reports false.
 */
package com.jalderex.filter.common.ui

internal class FilterCheckboxClickLambda(
    private val onCheckedChange: (Boolean) -> Unit,
    private val isChecked: Boolean
) : Function0<Unit> {
    override fun invoke() {
        onCheckedChange(!isChecked)
    }
}
