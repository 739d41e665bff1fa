package app.schedule.state

/** What the visit-scheduling card shows or where it goes next. */
abstract class ScheduleState

/** The states of the card while it loads or shows the user's own schedule. */
abstract class ScheduleBase : ScheduleState()

/** Result of loading the schedule data. */
abstract class ScheduleDataResult : ScheduleBase()
