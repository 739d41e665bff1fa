package scheduler.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalderex.scheduler.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel(
    application: Application,
) : AndroidViewModel(application) {

    val gateway = SingleLiveEvent<ConfirmationGateway>(0)

    /**
     * The fragment's and the activity's onDestroy clear everything added here.
     */
    val disposables = CompositeDisposable()
}
