/*
 * A mortgage rule with an id, optional minimum and maximum values and a url, made Parcelable by
 * hand so it can cross Android parcels.
 */
package com.jalderex.core.domain.entity.mortgage

import android.os.Parcel
import android.os.Parcelable

data class MortgageRule(
    val id: String,
    val minValue: String?,
    val maxValue: String?,
    val url: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MortgageRule> = Creator()
    }

    class Creator : Parcelable.Creator<MortgageRule> {
        /**
         * Reads the four strings in the same order writeToParcel writes them; id and url are cast
         * to non-null, so a null in either makes the cast fail.
         */
        override fun createFromParcel(parcel: Parcel) = MortgageRule(
            parcel.readString() as String,
            parcel.readString(),
            parcel.readString(),
            parcel.readString() as String
        )

        override fun newArray(size: Int): Array<MortgageRule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int)=        with(out) {
        writeString(id)
        writeString(minValue)
        writeString(maxValue)
        writeString(url)
    }

}
