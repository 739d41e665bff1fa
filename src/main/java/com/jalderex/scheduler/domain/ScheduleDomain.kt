/*
 * Wraps the repository's API calls for loading, cancelling and scheduling appointments, running
 * each on the IO scheduler, delivering results on the Android main thread and logging failures
 * under TAG. doOnError only logs, so the error still reaches the subscriber, which must handle it.
 */
package com.jalderex.scheduler.domain

import android.util.Log
import com.jalderex.scheduler.SchedulerSingleton
import com.jalderex.scheduler.data.model.Booking
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import schedule.Appointment
import schedule.data.ScheduleRepository

class ScheduleDomain(val repository: ScheduleRepository) {

    val schedulers = SchedulerSingleton.INSTANCE

    fun loadAppointment(id: String): Single<Appointment> {
        // subscribeOn moves the API call onto IO wherever it sits in the chain, while observeOn
        // moves delivery to the main thread, so the doOnError placed after it also logs on the
        // main thread.
        return repository.api.getAppointment(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError {
                Log.e(TAG, "appointment($id): ${it.localizedMessage}")
            }
    }

    fun cancelAppointment(id: String): Completable {
        return repository.api.postCancel(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError {
                Log.e(TAG, "cancel($id): ${it.localizedMessage}")
            }
    }

    fun scheduleAppointment(booking: Booking): Completable {
        return repository.api.postSchedule(booking)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError {
                Log.e(TAG, "schedule: ${it.localizedMessage}")
            }
    }

    companion object {
        private const val TAG = "ScheduleDomain"
    }
}
