/*
 * Carries one count between Android components by writing it to a Parcel as a single int and
 * reading it back into a new instance.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

data class LDPAccountStats(val totalCount: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
    }

    companion object CREATOR : Parcelable.Creator<LDPAccountStats> {
        override fun createFromParcel(parcel: Parcel): LDPAccountStats {
            // Reads back the single int that writeToParcel wrote.
            return LDPAccountStats(parcel.readInt())
        }

        override fun newArray(size: Int): Array<LDPAccountStats?> {
            return arrayOfNulls(size)
        }
    }
}
