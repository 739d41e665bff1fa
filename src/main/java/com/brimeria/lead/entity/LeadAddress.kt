/*
 * Parcelable address of three nullable strings, written to and rebuilt from an Android Parcel to
 * pass it between components.
 */
package com.brimeria.lead.entity

import android.os.Parcel
import android.os.Parcelable

data class LeadAddress(
    val street: String?,
    val city: String?,
    val state: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadAddress> {
        override fun createFromParcel(parcel: Parcel): LeadAddress {
            // Reads by position, so the street, city, state order must match writeToParcel; a
            // field written as null reads back as null.
            return LeadAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LeadAddress?> {
            return arrayOfNulls(size)
        }
    }
}
