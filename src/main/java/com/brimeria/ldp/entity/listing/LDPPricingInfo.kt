package com.brimeria.ldp.entity.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * The price of a listing for one business type (sale or rent), with its fees.
 */
data class LDPPricingInfo(
    val rentalInfo: LDPRentalInfo?,
    val businessType: String,
    val yearlyIptu: String?,
    val monthlyCondoFee: String?,
    val price: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel. An int flag precedes rentalInfo:
     * 0 means null and nothing follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (rentalInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rentalInfo.writeToParcel(out, flags)
        }
        out.writeString(businessType)
        out.writeString(yearlyIptu)
        out.writeString(monthlyCondoFee)
        out.writeString(price)
    }

    class Creator : Parcelable.Creator<LDPPricingInfo> {
        override fun createFromParcel(parcel: Parcel): LDPPricingInfo {
            return LDPPricingInfo(
                rentalInfo = if (parcel.readInt() == 0) null else LDPRentalInfo.CREATOR.createFromParcel(parcel),
                businessType = parcel.readString()!!,
                yearlyIptu = parcel.readString(),
                monthlyCondoFee = parcel.readString(),
                price = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LDPPricingInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDPPricingInfo> = Creator()
    }
}
