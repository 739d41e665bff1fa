package list

import android.app.Application
import scheduler.ui.BaseViewModel

/** View model of the scheduler's appointment list; ViewModelFactory builds it from the application. */
class ListViewModel(application: Application) : BaseViewModel(application)
