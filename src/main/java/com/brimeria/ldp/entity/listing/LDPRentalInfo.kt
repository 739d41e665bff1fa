/*
 * Rental terms made Parcelable: writeToParcel writes the four fields in declaration order, and
 * Creator, exposed through CREATOR, reads them back in that same order.
 */
package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

data class LDPRentalInfo(
    // Frequency of the rental.
    val period: String,
    // Total monthly price of the rental.
    val monthlyRentalTotalPrice: String?,
    // Period display info.
    val displayPeriod: String?,
    // List of warranties that can be associated with the rent.
    val warranties: List<String>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values are positional, so any reordering here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(period)
        out.writeString(monthlyRentalTotalPrice)
        out.writeString(displayPeriod)
        out.writeStringList(warranties)
    }

    class Creator : Parcelable.Creator<LDPRentalInfo> {
        override fun createFromParcel(parcel: Parcel): LDPRentalInfo {
            // period is read with !!, so a null in its slot throws NullPointerException; a null
            // warranties list comes back as null.
            return LDPRentalInfo(
                period = parcel.readString()!!,
                monthlyRentalTotalPrice = parcel.readString(),
                displayPeriod = parcel.readString(),
                warranties = parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<LDPRentalInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDPRentalInfo> = Creator()
    }
}
