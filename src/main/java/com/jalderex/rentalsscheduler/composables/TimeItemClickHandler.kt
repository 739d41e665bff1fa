/*
 * Function object that forwards each invocation to the wrapped onClick callback.
 */
package com.jalderex.rentalsscheduler.composables

private class TimeItemClickHandler(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
