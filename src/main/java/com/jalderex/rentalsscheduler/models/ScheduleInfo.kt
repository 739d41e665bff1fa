/*
 * Holds one scheduled visit's account, advertiser, contact, listing and address data so it can
 * travel in an Android Parcel. writeToParcel writes the twelve strings in constructor order and
 * then the video-call flag as an int, and whatever CREATOR reads back must follow that same order.
 */
package com.jalderex.rentalsscheduler.models

import android.os.Parcel
import android.os.Parcelable
import creator.ParcelCreator

data class ScheduleInfo(
    val accountId: String,
    val advertiserId: String,
    val name: String,
    val email: String,
    val externalId: String,
    val listingId: String,
    val listingOrigin: String,
    val origin: String,
    val transactionType: String,
    val address: String,
    val date: String?,
    val id: String?,
    val isVisitByVideoCall: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        out.writeString(advertiserId)
        out.writeString(name)
        out.writeString(email)
        out.writeString(externalId)
        out.writeString(listingId)
        out.writeString(listingOrigin)
        out.writeString(origin)
        out.writeString(transactionType)
        out.writeString(address)
        out.writeString(date)
        out.writeString(id)
        // The Boolean goes in as 1 or 0, so the reading side must treat it as an int.
        out.writeInt(if (isVisitByVideoCall) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ScheduleInfo> =
            ParcelCreator(27) as Parcelable.Creator<ScheduleInfo>
    }
}
