/*
 * A schedule state carrying a list of schedule dates and user info together.
 */
package app.schedule.state

import com.jalderex.rentalsscheduler.models.UserInfo

data class GoToSelectDateScreen(val schedulerDate: List<ScheduleDate>, val userInfo: UserInfo) : ScheduleState()
