/*
 * Groups a date, address, id and view-info mode flag as one value.
 */
package app.schedule.state

data class SendScheduleInfo(
    val date: String,
    val address: String,
    val isViewInfoMode: Boolean,
    val id: String
)
