/*
 * Parcels a geographic point: two doubles, lat then lon, followed by the source string, which
 * Creator reads back in the same order. Doubles come back exactly as written, and source is read
 * with !!, matching its non-null type. CREATOR is the @JvmField static field Parcel uses.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * A geographic point of a listing's address.
 */
data class LDPPoint(
    val lat: Double,
    val lon: Double,
    val source: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(lon)
        out.writeString(source)
    }

    class Creator : Parcelable.Creator<LDPPoint> {
        override fun createFromParcel(parcel: Parcel): LDPPoint {
            return LDPPoint(
                lat = parcel.readDouble(),
                lon = parcel.readDouble(),
                source = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LDPPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDPPoint> = Creator()
    }
}
