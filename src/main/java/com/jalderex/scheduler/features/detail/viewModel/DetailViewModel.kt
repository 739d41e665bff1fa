/*
 * Runs ScheduleDomain calls for one appointment and posts their progress as Result states on
 * gateway. Both calls post Loading on subscribe, and on failure post Error with a callback that
 * repeats the same call with the same id.
 */
package com.jalderex.scheduler.features.detail.viewModel

import android.app.Application
import com.jalderex.scheduler.domain.ScheduleDomain
import scheduler.ui.BaseViewModel
import states.Result

class DetailViewModel(
    application: Application,
    val domain: ScheduleDomain
) : BaseViewModel(
    application
) {

    fun cancel(id: String) {
        domain.cancelAppointment(id)
            .doOnSubscribe {
                gateway.postValue(Result.Loading)
            }
            .subscribe({
            }, {
                gateway.postValue(Result.Error(message = it.localizedMessage, exception = it, callback = { cancel(id) }))
            })
            .also { disposables.add(it) }
    }

    fun load(id: String) {
        domain.loadAppointment(id)
            .doOnSubscribe {
                gateway.postValue(Result.Loading)
            }
            .subscribe({
                // The success path posts no state; it always throws.
                throw NullPointerException()
            }, {
                gateway.postValue(Result.Error(message = it.localizedMessage, exception = it, callback = { load(id) }))
            })
            .also { disposables.add(it) }
    }
}
