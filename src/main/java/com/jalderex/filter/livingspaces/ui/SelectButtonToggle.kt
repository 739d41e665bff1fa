/*
 * Reports the opposite of the captured checked state and ignores its Int argument, so a checked
 * button sends false.
 */
package com.jalderex.filter.livingspaces.ui

class SelectButtonToggle (
    private val onCheckedChange: (Boolean) -> Unit,
    private val isChecked: Boolean
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        onCheckedChange(!isChecked)
    }
}
