/*
 * Turns a ScheduleItem into a Booking and submits it through ScheduleDomain. Progress and failures
 * are posted to gateway.
 */
package com.jalderex.scheduler.features.confirmation.viewModel

import android.app.Application
import app.errors.EmptyProvider
import app.errors.ErrorInfo
import com.jalderex.scheduler.data.model.Booking
import com.jalderex.scheduler.domain.ScheduleDomain
import com.jalderex.scheduler.features.schedule.model.ScheduleItem
import java.text.SimpleDateFormat
import scheduler.ui.BaseViewModel

class ConfirmationViewModel(application: Application, private val scheduleDomain: ScheduleDomain) : BaseViewModel(application) {

    fun schedule(item: ScheduleItem) {
        // The Z pattern writes a numeric offset such as +0100, using the default time zone and
        // locale.
        val dateFormat = SimpleDateFormat(DATE_FORMAT)
        val parsedDate = dateFormat.format(item.date)
        val booking = Booking(
            item.listingId,
            item.userId,
            item.userName,
            item.publisherId,
            parsedDate
        )
        // The subscription is kept in disposables, and a successful result posts nothing.
        disposables.add(
            scheduleDomain.scheduleAppointment(booking)
                .doOnSubscribe { gateway.postValue(EmptyProvider.INSTANCE) }
                .subscribe({ }, { error ->
                    error.localizedMessage.let { message ->
                        gateway.postValue(ErrorInfo(error, message) { schedule(item) })
                    }
                })
        )
    }

    companion object {

        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
