/*
 * Parcelable pair of page size and total result count, written as two ints and read back in the
 * same order.
 */
package com.jallelin.resultpage.domain

import android.os.Parcel
import android.os.Parcelable

data class ResultInfo(
    val pageSize: Int,
    val totalCount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(pageSize)
        writeInt(totalCount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResultInfo> = object : Parcelable.Creator<ResultInfo> {
            // For example, pageSize 20 and totalCount 57 are written as 20 then 57 and read back
            // into the same constructor slots.
            override fun createFromParcel(parcel: Parcel): ResultInfo = ResultInfo(
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<ResultInfo?> = arrayOfNulls(size)
        }
    }
}
