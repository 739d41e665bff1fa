/*
 * Carries one appointment row's display data and parcels it field by field: strings directly, the
 * coordinate pair as a Serializable, the boolean as 1 or 0 and the status as its enum name. The
 * CREATOR comes from ParcelCreator and is cast to this type without a check.
 */
package com.jalderex.scheduler.features.appointment.model

import android.os.Parcel
import android.os.Parcelable
import com.jalderex.scheduler.data.model.StatusType
import creator.ParcelCreator

data class AppointmentItem(
    val id: String,
    val listingId: String,
    val image: String,
    val name: String,
    val date: String,
    val address: String,
    val coordinates: Pair<*, *>,
    val externalCode: String,
    val price: String,
    val isMine: Boolean,
    val status: StatusType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(listingId)
            writeString(image)
            writeString(name)
            writeString(date)
            writeString(address)
            writeSerializable(coordinates)
            writeString(externalCode)
            writeString(price)
            // The flag is stored as an int, with 1 for true and 0 for false.
            writeInt((if (isMine) 1 else 0))
            // The constant's name is written rather than its ordinal, so renaming a StatusType
            // constant changes what ends up in the parcel.
            writeString(status.name)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AppointmentItem> =
            ParcelCreator(1) as Parcelable.Creator<AppointmentItem>
    }

}
