/*
 * Holds one booking's five string fields and writes them to a Parcel in declaration order, so the
 * BookingCreator that reads them back has to take them in that same order.
 */
package com.jalderex.scheduler.data.model

import android.os.Parcel
import android.os.Parcelable
import creators.BookingCreator

data class Booking(
    val listingId: String,
    val consumerId: String,
    val consumerName: String,
    val odinId: String,
    val scheduledAt: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * This write order is the parcel layout; reordering these calls breaks reading a Booking back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(listingId)
            writeString(consumerId)
            writeString(consumerName)
            writeString(odinId)
            writeString(scheduledAt)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = BookingCreator(17)
    }

}
