/*
 * Carries a listing's chat string, e-mails and phones through an Android Parcel: writeToParcel
 * writes chat and then both lists, and Creator.createFromParcel reads them back in that same
 * order, so reordering only one side breaks the other. The companion's @JvmField CREATOR is the
 * static field Parcel looks up.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * How to reach a listing's advertiser.
 */
data class LDPContact(
    val chat: String,
    val emails: List<String>,
    val phones: List<String>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chat)
        out.writeStringList(emails)
        out.writeStringList(phones)
    }

    class Creator : Parcelable.Creator<LDPContact> {
        override fun createFromParcel(parcel: Parcel): LDPContact {
            return LDPContact(
                chat = parcel.readString()!!,
                emails = parcel.createStringArrayList()!!,
                phones = parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<LDPContact?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDPContact> = Creator()
    }
}
