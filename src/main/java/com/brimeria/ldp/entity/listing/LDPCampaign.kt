/*
 * Holds campaign data and converts it to and from a Parcel, with createFromParcel reading the
 * fields in the same order writeToParcel writes them.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

data class LDPCampaign(
    val id: String,
    val active: Boolean,
    val campaign: String,
    val stamp: String,
    val images: List<String>
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // active is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(campaign)
        parcel.writeString(stamp)
        // images is written as a string list, and createStringArrayList rebuilds it as an
        // ArrayList. The !! throws if a null list was read.
        parcel.writeStringList(images)
    }

    companion object CREATOR : Parcelable.Creator<LDPCampaign> {
        override fun createFromParcel(parcel: Parcel): LDPCampaign {
            return LDPCampaign(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<LDPCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
