/*
 * Binds one SendScheduleInfo to a cancel callback, so each invocation cancels by that info's id.
 */
package com.jalderex.rentalsscheduler.composables

import app.schedule.state.SendScheduleInfo

private class ScheduleInfoCancelAction(
    private val onCancel: (id: String) -> Unit,
    private val info: SendScheduleInfo,
) : () -> Unit {
    override fun invoke() {
        onCancel(info.id)
    }
}
