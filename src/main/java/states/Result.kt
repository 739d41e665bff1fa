package states

import scheduler.ui.ViewState

/** What the appointment detail screen renders: loading, an error with an optional retry, or the appointment. */
sealed class Result : ViewState() {
    object Loading : Result()

    class Error(val message: String?, val exception: Throwable, val callback: (() -> Unit)?) : Result()

    class Appointment(val appointment: schedule.Appointment) : Result()
}
