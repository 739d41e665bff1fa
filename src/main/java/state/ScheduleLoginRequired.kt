package state

import app.schedule.state.ScheduleBase

/** The visit card's state for a logged-out user: scheduling asks for a login first. */
object ScheduleLoginRequired : ScheduleBase()
