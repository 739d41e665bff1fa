/*
 * Parcels one medium's status, type and url. writeToParcel and Creator.createFromParcel must keep
 * the same field order, because a Parcel holds values by position, not by name. Non-null reads use
 * !!, and the companion's @JvmField CREATOR exposes the creator as the static field Parcel
 * expects.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * One image or video of a listing.
 */
data class LDPMedia(
    val status: String,
    val type: String,
    val url: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(type)
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<LDPMedia> {
        override fun createFromParcel(parcel: Parcel): LDPMedia {
            return LDPMedia(
                status = parcel.readString()!!,
                type = parcel.readString()!!,
                url = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LDPMedia?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDPMedia> = Creator()
    }
}
