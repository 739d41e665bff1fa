/*
 * A schedule state that wraps one SendScheduleInfo value.
 */
package app.schedule.state

data class GoToSchedulerInfo(val info: SendScheduleInfo) : ScheduleState()
