/*
 * Holds an address, with an optional geographic point, and converts it to and from an Android
 * Parcel. writeToParcel writes the fields in a fixed sequence, and createFromParcel reads them
 * back in exactly that sequence. Both methods must change together whenever a field is added,
 * removed or reordered. The optional point is preceded by an int presence flag so the reader knows
 * whether point data follows.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

data class LDPAddress(
    val city: String = "",
    val complement: String = "",
    val country: String = "",
    val district: String = "",
    val geoJson: String = "",
    val level: String = "",
    val locationId: String = "",
    val name: String = "",
    val neighborhood: String = "",
    val point: LDPPoint? = null,
    val precision: String = "",
    val source: String = "",
    val state: String = "",
    val stateAbbreviation: String = "",
    val street: String = "",
    val zipCode: String = "",
    val zone: String = "",
    val number: String?,
    val title: String = "",
    val subTitle: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(complement)
        parcel.writeString(country)
        parcel.writeString(district)
        parcel.writeString(geoJson)
        parcel.writeString(level)
        parcel.writeString(locationId)
        parcel.writeString(name)
        parcel.writeString(neighborhood)
        // A 0 flag means no point follows. A 1 means the point's own fields come next, and the
        // reader checks this flag before calling LDPPoint.CREATOR.
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            point.writeToParcel(parcel, flags)
        }
        parcel.writeString(precision)
        parcel.writeString(source)
        parcel.writeString(state)
        parcel.writeString(stateAbbreviation)
        parcel.writeString(street)
        parcel.writeString(zipCode)
        parcel.writeString(zone)
        // number is the only nullable string here, so a null value written by Parcel.writeString
        // comes back as null from readString.
        parcel.writeString(number)
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    companion object CREATOR : Parcelable.Creator<LDPAddress> {
        override fun createFromParcel(parcel: Parcel): LDPAddress {
            return LDPAddress(
                city = parcel.readString()!!,
                complement = parcel.readString()!!,
                country = parcel.readString()!!,
                district = parcel.readString()!!,
                geoJson = parcel.readString()!!,
                level = parcel.readString()!!,
                locationId = parcel.readString()!!,
                name = parcel.readString()!!,
                neighborhood = parcel.readString()!!,
                point = if (parcel.readInt() == 0) null else LDPPoint.CREATOR.createFromParcel(parcel),
                precision = parcel.readString()!!,
                source = parcel.readString()!!,
                state = parcel.readString()!!,
                stateAbbreviation = parcel.readString()!!,
                street = parcel.readString()!!,
                zipCode = parcel.readString()!!,
                zone = parcel.readString()!!,
                number = parcel.readString(),
                title = parcel.readString()!!,
                subTitle = parcel.readString()!!
            )
        }

        /**
         * Returns an empty array of the requested size for Parcelable.Creator.
         */
        override fun newArray(size: Int): Array<LDPAddress?> {
            return arrayOfNulls(size)
        }
    }
}
