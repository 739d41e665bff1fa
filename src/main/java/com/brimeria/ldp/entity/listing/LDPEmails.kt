/*
 * Moves an account's three optional e-mail addresses through an Android Parcel: writeToParcel
 * writes billing, primary and shipping in that order, and Creator reads them back in the same
 * order, keeping any null as null. The @JvmField CREATOR in the companion is the static field
 * Parcel requires.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * An advertiser account's e-mail addresses.
 */
data class LDPEmails(
    val billing: String?,
    val primary: String?,
    val shipping: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(billing)
        out.writeString(primary)
        out.writeString(shipping)
    }

    class Creator : Parcelable.Creator<LDPEmails> {
        override fun createFromParcel(parcel: Parcel): LDPEmails {
            return LDPEmails(
                billing = parcel.readString(),
                primary = parcel.readString(),
                shipping = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LDPEmails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDPEmails> = Creator()
    }
}
