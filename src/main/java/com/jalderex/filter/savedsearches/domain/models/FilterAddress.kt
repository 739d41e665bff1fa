/*
 * Carries an optional location, from state down to street plus an id and coordinates, and makes it
 * Parcelable by hand. writeToParcel writes the nine strings and Creator.createFromParcel reads
 * them back.
 */
package com.jalderex.filter.savedsearches.domain.models

import android.os.Parcel
import android.os.Parcelable

data class FilterAddress(
        val state: String? = null,
        val stateAbbreviation: String? = null,
        val city: String? = null,
        val zone: String? = null,
        val neighborhood: String? = null,
        val street: String? = null,
        val locationId: String? = null,
        val latitude: String? = null,
        val longitude: String? = null
): Parcelable {
    /**
     * Parcel values are positional, so this write order must match the read order in
     * createFromParcel exactly. Swapping two lines on one side would silently swap those fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.state)
        out.writeString(this.stateAbbreviation)
        out.writeString(this.city)
        out.writeString(this.zone)
        out.writeString(this.neighborhood)
        out.writeString(this.street)
        out.writeString(this.locationId)
        // Coordinates travel as strings, so a null latitude or longitude survives the round trip.
        out.writeString(this.latitude)
        out.writeString(this.longitude)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FilterAddress> {
        override fun createFromParcel(parcel: Parcel): FilterAddress {
            return FilterAddress(
                    state = parcel.readString(),
                    stateAbbreviation = parcel.readString(),
                    city = parcel.readString(),
                    zone = parcel.readString(),
                    neighborhood = parcel.readString(),
                    street = parcel.readString(),
                    locationId = parcel.readString(),
                    latitude = parcel.readString(),
                    longitude = parcel.readString()
            )
        }

        /**
         * The slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<FilterAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilterAddress> = Creator()
    }

}
