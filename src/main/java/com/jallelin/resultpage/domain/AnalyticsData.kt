/*
 * Carries a listing's position and paging figures as a Parcelable so they can travel in a Bundle
 * or Intent. writeToParcel and CREATOR must handle the same fields in the same order. pagesCount
 * is preceded by an int that flags whether it is present.
 */
package com.jallelin.resultpage.domain

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsData(
    val listingPosition: Int,
    val pageResults: Int,
    val currentPage: Int,
    val listingsCount: Int,
    val pagesCount: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(listingPosition)
        writeInt(pageResults)
        writeInt(currentPage)
        writeInt(listingsCount)
        // A leading flag tells whether pagesCount is present
        if (pagesCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, pagesCount 5 writes 1 then 5, while null writes only 0, so the reader
            // consumes one or two ints.
            writeInt(pagesCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsData> = object : Parcelable.Creator<AnalyticsData> {
            // Reads back in constructor order. The flag int decides whether one more int is read
            // for pagesCount.
            override fun createFromParcel(parcel: Parcel): AnalyticsData = AnalyticsData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<AnalyticsData?> = arrayOfNulls(size)
        }
    }
}
