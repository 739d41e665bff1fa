package appointments

import android.app.Application
import scheduler.ui.BaseViewModel

/** View model of the scheduler's appointments screen; ViewModelFactory builds it from the application. */
class AppointmentsViewModel(application: Application) : BaseViewModel(application)
