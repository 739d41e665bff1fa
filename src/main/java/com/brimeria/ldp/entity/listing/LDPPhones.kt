/*
 * Passes an account's four optional phone numbers through an Android Parcel. The writer emits
 * alternative, lead, mobile and primary in that order, and Creator reads them in the same order.
 * All four are nullable, so readString may return null and no !! is used. A new field needs the
 * same position on both sides; CREATOR is the @JvmField static field.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * An advertiser account's phone numbers.
 */
data class LDPPhones(
    val alternative: String?,
    val lead: String?,
    val mobile: String?,
    val primary: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(alternative)
        out.writeString(lead)
        out.writeString(mobile)
        out.writeString(primary)
    }

    class Creator : Parcelable.Creator<LDPPhones> {
        override fun createFromParcel(parcel: Parcel): LDPPhones {
            return LDPPhones(
                alternative = parcel.readString(),
                lead = parcel.readString(),
                mobile = parcel.readString(),
                primary = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LDPPhones?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDPPhones> = Creator()
    }
}
