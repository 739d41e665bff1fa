/*
 * Holds one calendar date as separate string fields, plus a list of time strings.
 */
package app.schedule.state

data class ScheduleDate(
    val day: String,
    val month: String,
    val monthNumber: String,
    val year: String,
    val dayOfWeek: String,
    val dayOfWeekInitialFirstThreeChars: String,
    val times: List<String>
)
