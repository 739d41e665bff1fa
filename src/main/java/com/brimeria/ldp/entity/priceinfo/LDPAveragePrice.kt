/*
 * Carries an optional current, minimum and maximum price, plus an estimate flag, across Android
 * parcels. Each nullable float is written as an int marker: 0 for null, or 1 followed by the
 * float. The private constructor reads the fields back in the same order, so writeToParcel and the
 * constructor must change together.
 */
package com.brimeria.ldp.entity.priceinfo

import android.os.Parcel
import android.os.Parcelable

data class LDPAveragePrice(
    val currentValue: Float?,
    val minValue: Float?,
    val maxValue: Float?,
    val canEstimatePrice: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LDPAveragePrice> {
            override fun createFromParcel(parcel: Parcel): LDPAveragePrice {
                return LDPAveragePrice(parcel)
            }

            override fun newArray(size: Int): Array<LDPAveragePrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each immediately invoked lambda reads one marker, and reads the float after it only when the
     * marker is nonzero. Kotlin evaluates arguments left to right, which keeps the reads in write
     * order.
     */
    private constructor(parcel: Parcel) : this(
        {
            if (parcel.readInt() == 0) null else parcel.readFloat()
        }(),
        {
            if (parcel.readInt() == 0) null else parcel.readFloat()
        }(),
        {
            if (parcel.readInt() == 0) null else parcel.readFloat()
        }(),
        parcel.readInt() == 1
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (currentValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(currentValue)
        }

        if (minValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(minValue)
        }

        if (maxValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(maxValue)
        }
        out.writeInt(if (canEstimatePrice) 1 else 0)
    }
}
