/*
 * Immutable value that carries a listing id, a user id, a user name, a publisher id and a date,
 * can cross process or component boundaries as a Parcel, and compares by value. writeToParcel
 * writes the four strings and then the date as a Serializable, and CREATOR reads them back in that
 * same order, so the two must always change together. equals and hashCode cover the same five
 * fields, so items that are equal also hash equally.
 */
package com.jalderex.scheduler.features.schedule.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class ScheduleItem : Parcelable {
    val listingId: String
    val userId: String
    val userName: String
    val publisherId: String
    val date: Date

    constructor(listingId: String, userId: String, userName: String, publisherId: String, date: Date) {
        this.listingId = listingId
        this.userId = userId
        this.userName = userName
        this.publisherId = publisherId
        this.date = date
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(listingId)
        out.writeString(userId)
        out.writeString(userName)
        out.writeString(publisherId)
        // Date goes through Java serialization, so createFromParcel must read it back with
        // readSerializable and cast it, after the four strings.
        out.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleItem> = object : Parcelable.Creator<ScheduleItem> {
            override fun createFromParcel(`in`: Parcel): ScheduleItem {
                // The reads follow the exact write order of writeToParcel; each !! relies on a
                // non-null string having been written at that position.
                return ScheduleItem(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readSerializable() as Date
                )
            }

            override fun newArray(size: Int): Array<ScheduleItem?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleItem) return false

        if (listingId != other.listingId) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (publisherId != other.publisherId) return false
        if (date != other.date) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // order of the fields affects the result.
        var result = listingId.hashCode()
        result = result * 31 + userId.hashCode()
        result = result * 31 + userName.hashCode()
        result = result * 31 + publisherId.hashCode()
        return result * 31 + date.hashCode()
    }

    override fun toString(): String {
        return "ScheduleItem(listingId=$listingId, userId=$userId, userName=$userName, publisherId=$publisherId, date=$date)"
    }
}
