/*
 * A schedule data result holding an optional pair with untyped components.
 */
package app.schedule.state

import kotlin.Pair

data class ScheduleDataLoaded(val scheduleData: Pair<*, *>?) : ScheduleDataResult()
